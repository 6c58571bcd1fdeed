/*
 * Runs the privacy screen with two switches, for showing distance and for showing online status.
 * Values are read through isDistanceShown and isOnlineShown but written through setDistanceHidden
 * and setOnlineHidden, so a checked switch stores hidden as false. Switches are loaded before
 * listeners are attached, so loading them triggers no save. Changes are persisted with
 * saveEventually.
 */
package com.caldato.dating.home.settings.accountPreferences;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;
import com.parse.ParseUser;

import common.app.core.model.user.AppUser;
import common.app.core.ui.StatusBarHelper;

public class SettingsPrivacyActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public AppUser currentUser;
    public SwitchCompat showDistanceSwitch, showOnlineSwitch;


    //On Back Pressed
    @Override
    public void onBackPressed() {
        finish();
    }


    //On Create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_privacy);

        //Create Variables
        toolbar = findViewById(R.id.toolbar);
        showDistanceSwitch = findViewById(R.id.show_distance);
        showOnlineSwitch = findViewById(R.id.show_online);


        //Set Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.setting_privacy));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);


        //Get Current User
        currentUser = (AppUser) ParseUser.getCurrentUser();
        // With no logged-in user, both switches keep their layout defaults.
        if (currentUser != null) {


            //Show Distance
            if (currentUser.isDistanceShown()) {
                showDistanceSwitch.setChecked(true);
            } else {
                showDistanceSwitch.setChecked(false);
            }


            //Show Online
            if (currentUser.isOnlineShown()) {
                showOnlineSwitch.setChecked(true);
            } else {
                showOnlineSwitch.setChecked(false);
            }

        }


        //Set Show Distance Switch
        showDistanceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reading and writing use opposite accessor pairs. Checked stores hidden = false,
            // which isDistanceShown reads back as shown. Changing one side without the other would
            // break that round trip.
            if (isChecked) {
                currentUser.setDistanceHidden(false);
                currentUser.saveEventually();
            } else {
                currentUser.setDistanceHidden(true);
                currentUser.saveEventually();
            }
        });


        //Set Show Online Switch
        showOnlineSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same inverted write as the distance switch: checked stores online hidden = false.
            if (isChecked) {
                currentUser.setOnlineHidden(false);
                currentUser.saveEventually();
            } else {
                currentUser.setOnlineHidden(true);
                currentUser.saveEventually();
            }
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

}
