/*
 * Runs the account screen, where the user can request a password-reset email and sign out. The
 * reset button cleans and validates the typed email, then passes it to changeEmail. changeEmail
 * either requests the reset at once, or first saves the address as the user's new email and then
 * calls sendPasswordReset. Sign-out is a chain of background callbacks: signOut saves the user
 * with a SignOutCallback bound to this activity, confirmSignOut logs out when given no error, and
 * onSignedOut redirects. The loader shown at the start of each chain is hidden in every success
 * and error branch that follows.
 */
package com.caldato.dating.home.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;
import com.caldato.dating.auth.WelcomeActivity;
import com.parse.ParseException;
import com.parse.ParseUser;

import common.app.core.ui.AppUiHelper;
import common.app.core.ui.StatusBarHelper;
import common.app.core.feature.settings.account.SignOutCallback;
import common.app.core.model.user.AppUser;

public class AccountActivity extends AppCompatActivity {

    public Toolbar toolbar;
    /**
     * Set once in onCreate and null when nobody is logged in; the sign-out section's visibility
     * and the branch taken in changeEmail both depend on it.
     */
    public AppUser currentUser;
    public LinearLayout signOutLayout;
    public EditText emailField;
    public AppCompatButton passwordResetButton, signOutButton;


    //On Back Pressed
    @Override
    public void onBackPressed() {
        finish();
    }


    //On Create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_account);

        //Create Variables
        toolbar = findViewById(R.id.toolbar);
        signOutLayout = findViewById(R.id.signout_layout);
        emailField = findViewById(R.id.accountEmail);
        passwordResetButton = findViewById(R.id.accountGetPassword);
        signOutButton = findViewById(R.id.accountSignOut);


        //Set Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.account));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);


        //Get Current User
        currentUser = (AppUser) ParseUser.getCurrentUser();
        // The sign-out section is only made visible for a logged-in user; otherwise it keeps
        // whatever visibility the layout gives it.
        if (currentUser != null) {
            signOutLayout.setVisibility(View.VISIBLE);
        }


        //Set Onclick Listeners
        passwordResetButton.setOnClickListener(v -> {
            // Every space is removed, not only those at the ends, so inner spaces are joined up
            // before validation; trim() then strips any other whitespace left at the ends, such as
            // tabs or newlines.
            String email = emailField.getText().toString().replaceAll(" ", "");
            email = email.trim();
            // Empty input is checked before the pattern, so the user gets the empty-email message
            // rather than the invalid-format one.
            if (email.length() == 0) {
                emailField.setError(getString(R.string.email_empty));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailField.setError(getString(R.string.invalid_email));
            } else {
                changeEmail(email);
            }
        });
        signOutButton.setOnClickListener(view -> {
            signOut();
        });

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    //Note: Android Appbar Back Button
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }




    //Change Email
    public void changeEmail(String email) {

        AppUiHelper.showLoader(this, false);


        //In case email hasnt been changed, or no user is logged in to change it for
        if (currentUser == null || (!currentUser.getAccountEmail().isEmpty() && currentUser.getAccountEmail().equals(email))) {
            ParseUser.requestPasswordResetInBackground(email, e -> {
                if (e == null) {
                    // The sent flag is only recorded for a logged-in user, and that save is not
                    // awaited before the success message.
                    if (currentUser != null) {
                        currentUser.setPasswordResetSent(true);
                        currentUser.saveInBackground();
                    }
                    AppUiHelper.hideLoader(this);
                    AppUiHelper.showMessage(this, getString(R.string.email_newpass_sent), false);
                } else {
                    AppUiHelper.hideLoader(this);
                    AppUiHelper.showMessage(this, getString(R.string.error_ocurred), true);
                }
            });
            return;
        }


        //Email Can Be Changed
        currentUser.put("email", email);
        // A failed save stops the chain with an error, and no reset is requested. The reset is
        // only sent once the new address has been stored.
        currentUser.saveInBackground(e -> {
            if (e == null) {
                sendPasswordReset(email);
            } else {
                AppUiHelper.hideLoader(this);
                AppUiHelper.showMessage(this, getString(R.string.error_ocurred), true);
            }
        });

    }



    //Send Password Reset
    public void sendPasswordReset(String email) {
        // Only reached after changeEmail's save succeeded, so currentUser is non-null inside this
        // callback.
        ParseUser.requestPasswordResetInBackground(email, e -> {
            if (e == null) {
                // Email sent successfully
                currentUser.setPasswordResetSent(true);
                currentUser.saveInBackground();
                AppUiHelper.hideLoader(this);
                AppUiHelper.showMessage(this, getString(R.string.email_newpass_sent), false);
            } else {
                // An error occurred
                AppUiHelper.hideLoader(this);
                AppUiHelper.showMessage(this, getString(R.string.error_ocurred), true);
            }
        });
    }




    //Sign out method
    public void signOut() {
        AppUiHelper.showLoader(this, false);
        AppUiHelper.prepareSignOut();
        // The installation field is removed and saved before logging out; logOutInBackground is
        // only reached through confirmSignOut with a null error.
        currentUser.remove("installation");
        currentUser.saveInBackground(new SignOutCallback(this));
    }

    /**
     * Receives the outcome of the installation save. On failure the user stays logged in and the
     * loader is hidden.
     */
    public void confirmSignOut(ParseException e) {
        if (e == null) {
            ParseUser.logOutInBackground(this::onSignedOut);
        } else {
            AppUiHelper.hideLoader(this);
            AppUiHelper.showMessage(this, getString(R.string.error_ocurred), true);
        }
    }

    public void onSignedOut(ParseException e) {
        if (e == null) {
            AppUiHelper.hideLoader(this);
            AppUiHelper.showMessage(this, getString(R.string.profile_account_signout_success), false);
            // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so Back
            // cannot return to the signed-out user's screens.
            Intent signOutIntent = new Intent(this, WelcomeActivity.class);
            signOutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            signOutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(signOutIntent);
            finish();
        } else {
            AppUiHelper.hideLoader(this);
            AppUiHelper.showMessage(this, getString(R.string.error_ocurred), true);
        }
    }

}
