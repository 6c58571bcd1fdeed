/*
 * Settings hub that opens four sub-screens and the blocked-users list. In onCreate it reads the
 * current Parse user once to show the account email and to decide whether the blocked-users row is
 * usable. Each row's click handler starts its target activity through AppUiHelper.openActivity
 * with no extras. onResume does not re-read the user, so changes made in a sub-screen appear only
 * after this activity is created again.
 */
package com.caldato.dating.home.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;
import com.caldato.dating.home.settings.about.AboutActivity;
import com.caldato.dating.home.settings.account.AccountActivity;
import com.caldato.dating.home.settings.accountPreferences.AccountPreferencesActivity;
import com.caldato.dating.home.settings.basicInfo.BasicInfoActivity;
import com.parse.ParseUser;

import common.app.core.ui.AppUiHelper;
import common.app.core.ui.StatusBarHelper;
import common.app.core.model.user.AppUser;

public class SettingsActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView accountEmailText;
    public TextView blockedUsersText;
    public LinearLayout basicInfoButton;
    public LinearLayout accountButton;
    public LinearLayout accountPreferencesButton;
    public LinearLayout aboutButton;
    public LinearLayout blockedUsersButton;
    public AppUser currentUser;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        toolbar = findViewById(R.id.toolbar);
        accountEmailText = findViewById(R.id.account_email);
        basicInfoButton = findViewById(R.id.basic_info);
        accountButton = findViewById(R.id.account);
        accountPreferencesButton = findViewById(R.id.account_preference);
        aboutButton = findViewById(R.id.about);
        blockedUsersButton = findViewById(R.id.blocked_users);
        blockedUsersText = findViewById(R.id.blocked_users_text);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Settings));
        getSupportActionBar().setElevation(4.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        // With no signed-in user, the email text and the blocked-users row keep their layout
        // defaults.
        currentUser = (AppUser) ParseUser.getCurrentUser();
        if (currentUser != null) {
            // An empty email hides the text view with GONE, so it takes no space instead of
            // leaving a blank line.
            if (!currentUser.getAccountEmail().isEmpty()) {
                accountEmailText.setText(currentUser.getAccountEmail());
            } else {
                accountEmailText.setVisibility(View.GONE);
            }

            // With zero or null blocked users the row is disabled, so a tap does not reach
            // onBlockedUsersClick and BlockedUsersActivity is not opened on an empty list. The
            // gray text marks the row as inactive, and black marks it as usable.
            if (currentUser.getBlockedUsers() != null && currentUser.getBlockedUsers().size() > 0) {
                blockedUsersButton.setEnabled(true);
                blockedUsersText.setTextColor(getResources().getColor(R.color.black));
            } else {
                blockedUsersButton.setEnabled(false);
                blockedUsersText.setTextColor(getResources().getColor(R.color.gray_24));
            }
        }

        // Each method reference fits View.OnClickListener, and each handler ignores the view it is
        // given.
        basicInfoButton.setOnClickListener(this::onBasicInfoClick);
        accountButton.setOnClickListener(this::onAccountClick);
        accountPreferencesButton.setOnClickListener(this::onAccountPreferencesClick);
        aboutButton.setOnClickListener(this::onAboutClick);
        blockedUsersButton.setOnClickListener(this::onBlockedUsersClick);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Starts the target screen on top of this one. Since this activity is not finished, back from
     * the child returns here.
     */
    public void onBasicInfoClick(View view) {
        AppUiHelper.openActivity(this, BasicInfoActivity.class);
    }

    public void onAccountClick(View view) {
        AppUiHelper.openActivity(this, AccountActivity.class);
    }

    public void onAccountPreferencesClick(View view) {
        AppUiHelper.openActivity(this, AccountPreferencesActivity.class);
    }

    public void onAboutClick(View view) {
        AppUiHelper.openActivity(this, AboutActivity.class);
    }

    public void onBlockedUsersClick(View view) {
        AppUiHelper.openActivity(this, BlockedUsersActivity.class);
    }
}
