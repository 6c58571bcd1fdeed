/*
 * Runs once when the process starts and sets up the Parse client that every screen and test relies
 * on, taking the app id, client key and server URL from string resources.
 */
package com.caldato.dating;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseObject;

import common.app.core.model.user.AppUser;

/**
 * Registers AppUser as Parse's user class, then connects Parse to the server named in
 * res/values/settings.xml.
 */
public class DatingApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initialize so Parse builds AppUser instances for _User objects.
        ParseObject.registerSubclass(AppUser.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
