/*
 * Shows one version line under an about toolbar; back and the up arrow both finish the screen.
 */
package com.caldato.dating.home.settings.about;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;

import common.app.core.ui.StatusBarHelper;

public class AboutAppActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView versionText;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_app);
        toolbar = findViewById(R.id.toolbar);
        versionText = findViewById(R.id.version);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.about_settings));
        getSupportActionBar().setElevation(4.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        // Formats to "v1.1.8 (10108) android_release". The int is boxed and printed by %s, and the
        // version part repeats the literal used in AboutActivity.
        versionText.setText(String.format("v%s (%s) android_%s", "1.1.8", 10108, "release"));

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
}
