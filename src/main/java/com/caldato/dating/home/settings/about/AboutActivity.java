/*
 * About screen showing a heading built from the about label and the app name, a fixed version
 * string, and four rows. Three rows open legal documents in WebUrlsActivity by passing their URL,
 * and the fourth opens AboutAppActivity. Back and up navigation both finish the screen.
 */
package com.caldato.dating.home.settings.about;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;
import com.caldato.dating.home.settings.WebUrlsActivity;

import common.app.core.ui.AppUiHelper;
import common.app.core.ui.StatusBarHelper;

public class AboutActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView aboutAppText;
    public TextView versionText;
    public LinearLayout termsAndConditionsButton;
    public LinearLayout privacyPolicyButton;
    public LinearLayout eulaButton;
    public LinearLayout aboutSettingsButton;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_about);
        toolbar = findViewById(R.id.toolbar);
        aboutAppText = findViewById(R.id.about_app);
        versionText = findViewById(R.id.app_version);
        termsAndConditionsButton = findViewById(R.id.terms_and_conditions);
        privacyPolicyButton = findViewById(R.id.privacy_policy);
        eulaButton = findViewById(R.id.eula);
        aboutSettingsButton = findViewById(R.id.about_settings);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.about_settings));
        getSupportActionBar().setElevation(4.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        // The "%s %s" format joins the two strings with one space, giving the about label followed
        // by the app name.
        aboutAppText.setText(String.format("%s %s", getString(R.string.about_settings), getString(R.string.app_name)));
        // This version literal also appears in AboutAppActivity, so the two screens show the same
        // number only if both are edited together.
        versionText.setText(String.format("v%s", "1.1.8"));

        // These URLs must equal the switch cases in WebUrlsActivity character for character, or
        // that screen opens without a matching title.
        termsAndConditionsButton.setOnClickListener(v -> openWebUrl("https://dating-app.example/terms/"));
        privacyPolicyButton.setOnClickListener(v -> openWebUrl("https://app.termly.io/document/privacy-notice/YOUR_PRIVACY_NOTICE_ID"));
        eulaButton.setOnClickListener(v -> openWebUrl("https://app.termly.io/document/terms-of-use-for-ios-app/YOUR_TERMS_OF_USE_ID"));

        aboutSettingsButton.setOnClickListener(this::onAboutAppClick);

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

    public final void openWebUrl(String webUrl) {
        // Puts the URL under EXTRA_WEB_URL_TYPE, the key WebUrlsActivity reads in onCreate.
        AppUiHelper.openActivityWithExtra(this, WebUrlsActivity.class, WebUrlsActivity.EXTRA_WEB_URL_TYPE, webUrl);
    }

    public void onAboutAppClick(View view) {
        AppUiHelper.openActivity(this, AboutAppActivity.class);
    }
}
