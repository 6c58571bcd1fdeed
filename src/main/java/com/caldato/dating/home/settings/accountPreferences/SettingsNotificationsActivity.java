/*
 * Runs the notification settings screen, with six switches each bound to one push-related boolean
 * on the logged-in user. onCreate loads every switch from its stored field, then attaches
 * listeners that write the toggled value back and call saveEventually. The inversion used when
 * loading is also applied when saving: checking a switch stores false and unchecking stores true.
 * Loading before the listeners exist keeps the initial setChecked calls from triggering saves.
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

public class SettingsNotificationsActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public AppUser currentUser;
    /**
     * Each switch owns exactly one push field, and the pairing is fixed by which setter its
     * listener calls.
     */
    public SwitchCompat messagesSwitch, matchesSwitch, likedYouSwitch, profileVisitorSwitch, favoritedYouSwitch, liveSwitch;



    //On Back Pressed
    @Override
    public void onBackPressed() {
        finish();
    }


    //On Create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_notifications);

        //Create Variables
        toolbar = findViewById(R.id.toolbar);
        messagesSwitch = findViewById(R.id.noti_messages);
        matchesSwitch = findViewById(R.id.noti_matches);
        likedYouSwitch = findViewById(R.id.noti_liked_you);
        profileVisitorSwitch = findViewById(R.id.noti_profile_visitor);
        favoritedYouSwitch = findViewById(R.id.noti_favorited_you);
        liveSwitch = findViewById(R.id.noti_datoo_live);


        //Set Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.setting_notifications));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);


        //Get Current User
        //A switch is checked when its stored push flag is false
        currentUser = (AppUser) ParseUser.getCurrentUser();
        // Without a logged-in user, all six switches keep their layout defaults. getBoolean reads
        // a missing key as false, so a user with no stored push values sees every switch checked.
        if (currentUser != null) {


            //Messages
            if (currentUser.getBoolean("pushMessages") == false) {
                messagesSwitch.setChecked(true);
            } else {
                messagesSwitch.setChecked(false);
            }


            //Push Matches
            if (currentUser.getBoolean("pushMatches") == false) {
                matchesSwitch.setChecked(true);
            } else {
                matchesSwitch.setChecked(false);
            }


            //Push Liked You
            if (currentUser.getBoolean("pushLikedYou") == false) {
                likedYouSwitch.setChecked(true);
            } else {
                likedYouSwitch.setChecked(false);
            }


            //Profile Visitors
            if (currentUser.getBoolean("pushProfileVisitor") == false) {
                profileVisitorSwitch.setChecked(true);
            } else {
                profileVisitorSwitch.setChecked(false);
            }


            //Push Favorited You
            if (currentUser.getBoolean("pushFavoritedYou") == false) {
                favoritedYouSwitch.setChecked(true);
            } else {
                favoritedYouSwitch.setChecked(false);
            }


            //Push Live
            if (currentUser.getBoolean("pushLive") == false) {
                liveSwitch.setChecked(true);
            } else {
                liveSwitch.setChecked(false);
            }


        }


        //Set Messages Switch
        messagesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Writes the inverse of isChecked, so a value saved here reloads into the same switch
            // position next time: checked, then stored false, then read back as checked.
            if (isChecked) {
                currentUser.setPushMessages(false);
                currentUser.saveEventually();
            } else {
                currentUser.setPushMessages(true);
                currentUser.saveEventually();
            }
        });


        //Set Matches Switch
        matchesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same inversion as the messages switch, applied through setPushMatches.
            if (isChecked) {
                currentUser.setPushMatches(false);
                currentUser.saveEventually();
            } else {
                currentUser.setPushMatches(true);
                currentUser.saveEventually();
            }
        });


        //Set Liked You Switch
        likedYouSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same inversion, through setPushLikedYou: checked stores false.
            if (isChecked) {
                currentUser.setPushLikedYou(false);
                currentUser.saveEventually();
            } else {
                currentUser.setPushLikedYou(true);
                currentUser.saveEventually();
            }
        });


        //Set Profile Visitor Switch
        profileVisitorSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same inversion, through setPushProfileVisitor.
            if (isChecked) {
                currentUser.setPushProfileVisitor(false);
                currentUser.saveEventually();
            } else {
                currentUser.setPushProfileVisitor(true);
                currentUser.saveEventually();
            }
        });


        //Set Favourited You Switch
        favoritedYouSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same inversion, through setPushFavoritedYou.
            if (isChecked) {
                currentUser.setPushFavoritedYou(false);
                currentUser.saveEventually();
            } else {
                currentUser.setPushFavoritedYou(true);
                currentUser.saveEventually();
            }
        });


        //Set Live Switch
        liveSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same inversion, through setPushLive. Each toggle queues its own saveEventually, so
            // rapid toggling queues several saves.
            if (isChecked) {
                currentUser.setPushLive(false);
                currentUser.saveEventually();
            } else {
                currentUser.setPushLive(true);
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
