/*
 * Settings screen that only installs its toolbar: the title comes from R.string.basic_info, with
 * an elevation, an up arrow, and a white status bar with dark icons. Back and the up arrow both
 * finish the activity.
 */
package com.caldato.dating.home.settings.basicInfo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;

import common.app.core.ui.StatusBarHelper;

/**
 * Basic info screen opened from the settings menu; it holds only its toolbar.
 */
public class BasicInfoActivity extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_basic_info);
        toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar returns this toolbar only after this call, so the title and arrow
        // lines must come after it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.basic_info));
        getSupportActionBar().setElevation(4.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up reuses back's behaviour, a plain finish, instead of looking up a parent activity.
        onBackPressed();
        return true;
    }
}
