/*
 * Runs a settings screen with three switches, each tied to one invisibility-related boolean on the
 * logged-in user. onCreate first sets every switch from the stored field and only then attaches
 * the listeners. Because of that order, the initial setChecked calls fire no listener and write
 * nothing back. Each toggle stores the new value through the user's setter and calls
 * saveEventually, which queues the save for when the server can be reached.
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

public class SettingsInvisibleModeActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public AppUser currentUser;
    /**
     * Each switch mirrors one boolean on the user, and the screen keeps no other state.
     */
    public SwitchCompat almostInvisibleSwitch, cloakedInvisibilitySwitch, hidePremiumStatusSwitch;


    //On Back Pressed
    @Override
    public void onBackPressed() {
        finish();
    }


    //On Create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_invisible_mode);

        //Create Variables
        toolbar = findViewById(R.id.toolbar);
        almostInvisibleSwitch = findViewById(R.id.almost_invisible);
        cloakedInvisibilitySwitch = findViewById(R.id.cloaked_invisibility);
        hidePremiumStatusSwitch = findViewById(R.id.hide_premium_status);


        //Set Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.setting_invisible_mode));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);


        //Get Current User
        currentUser = (AppUser) ParseUser.getCurrentUser();
        // With no logged-in user, the switches keep their layout defaults. getBoolean returns
        // false for a missing key, so a flag that was never set shows as off.
        if (currentUser != null) {

            //Almost Invisible Switch
            if (currentUser.getBoolean("privacyAlmostInvisible")) {
                almostInvisibleSwitch.setChecked(true);
            } else {
                almostInvisibleSwitch.setChecked(false);
            }


            //Cloaked Invisibility Switch
            if (currentUser.getBoolean("privacyCloakedInvisibility")) {
                cloakedInvisibilitySwitch.setChecked(true);
            } else {
                cloakedInvisibilitySwitch.setChecked(false);
            }


            //Hide Premium Status Switch
            if (currentUser.getBoolean("privacyHidePremiumStatus")) {
                hidePremiumStatusSwitch.setChecked(true);
            } else {
                hidePremiumStatusSwitch.setChecked(false);
            }

        }


        //Set Almost Invisible Switch
        almostInvisibleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The stored flag always equals the switch's new state, checked meaning true. Both
            // branches differ only in the value passed.
            if (isChecked) {
                currentUser.setPrivacyAlmostInvisible(true);
                currentUser.saveEventually();
            } else {
                currentUser.setPrivacyAlmostInvisible(false);
                currentUser.saveEventually();
            }
        });


        //Set Cloaked Invisibility Switch
        cloakedInvisibilitySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
           // Same mapping as the almost-invisible switch: checked stores true through
           // setPrivacyCloakedInvisibility, and unchecked stores false.
           if (isChecked) {
               currentUser.setPrivacyCloakedInvisibility(true);
               currentUser.saveEventually();
           } else {
               currentUser.setPrivacyCloakedInvisibility(false);
               currentUser.saveEventually();
           }
        });


        //Set Hide Premium Status Switch
        hidePremiumStatusSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same direct mapping, through setPrivacyHidePremiumStatus; every toggle queues its
            // own saveEventually call.
            if (isChecked) {
                currentUser.setPrivacyHidePremiumStatus(true);
                currentUser.saveEventually();
            } else {
                currentUser.setPrivacyHidePremiumStatus(false);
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
