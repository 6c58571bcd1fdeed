/*
 * Runs the account-preferences hub, where four rows open the privacy, notification, invisible-mode
 * and help screens. Each row's click listener is a method reference to a handler that takes the
 * clicked View and ignores it. currentUser is read once in onCreate and is used only by the
 * invisible-mode row, which checks premium status at click time to choose between the settings
 * screen and the payments screen.
 */
package com.caldato.dating.home.settings.accountPreferences;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;
import com.caldato.dating.home.payments.PaymentsActivity;
import com.caldato.dating.home.settings.WebUrlsActivity;
import com.parse.ParseUser;

import common.app.core.ui.AppUiHelper;
import common.app.core.ui.StatusBarHelper;
import common.app.core.model.user.AppUser;

public class AccountPreferencesActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public LinearLayout privacyLayout, notificationsLayout, invisibleModeLayout, helpCenterLayout;
    /**
     * Set in onCreate and read only by openInvisibleMode.
     */
    public AppUser currentUser;


    //On Back Pressed
    @Override
    public void onBackPressed() {
        finish();
    }


    //On Create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_preferences);

        //Create Variables
        toolbar = findViewById(R.id.toolbar);
        privacyLayout = findViewById(R.id.setting_privacy);
        notificationsLayout = findViewById(R.id.setting_notifications);
        invisibleModeLayout = findViewById(R.id.setting_invisible_mode);
        helpCenterLayout = findViewById(R.id.help_center);


        //Set Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.account_preference));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);


        //Get Current User
        currentUser = (AppUser) ParseUser.getCurrentUser();


        //Set Onclick Listeners
        privacyLayout.setOnClickListener(this::openPrivacySettings);
        notificationsLayout.setOnClickListener(this::openNotificationSettings);
        invisibleModeLayout.setOnClickListener(this::openInvisibleMode);
        helpCenterLayout.setOnClickListener(this::openHelpCenter);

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



    //Open settings privacy
    public void openPrivacySettings(View view) {
        AppUiHelper.openActivity(this, SettingsPrivacyActivity.class);
    }



    //Open Notification Settings
    public void openNotificationSettings(View view) {
        AppUiHelper.openActivity(this, SettingsNotificationsActivity.class);
    }



    //Open Invisible Mode Settings / Pay for permission
    public void openInvisibleMode(View view) {
        // Premium users open the invisible-mode settings directly. Everyone else is sent to the
        // payments screen with two key/value extras naming the payment type and the premium type
        // to offer.
        if (currentUser.isPremium()) {
            AppUiHelper.openActivity(this, SettingsInvisibleModeActivity.class);
        } else {
            AppUiHelper.openActivityWithExtras(this, PaymentsActivity.class, "PAYMENT_TYPE", "DATOO_PREMIUM", "PREMIUM_TYPE", "DATOO_PREMIUM_INCOGNITO");
        }
    }



    //Open Help Center URL
    public void openHelpCenter(View view) {
        // The help page opens inside the app through WebUrlsActivity, with its URL passed under
        // the "WEB_URL_TYPE" extra key.
        AppUiHelper.openActivityWithExtra(this, WebUrlsActivity.class, "WEB_URL_TYPE", "https://dating-app.example/contact");
    }
}
