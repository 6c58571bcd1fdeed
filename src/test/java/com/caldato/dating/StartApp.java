/*
 * Starts the app for a person at the command line rather than testing it. It signs in with the
 * email and password from system properties and creates the account when that login is not found.
 * It then launches the settings screen as the launcher does and prints every visible text, walking
 * the view tree depth first.
 */
package com.caldato.dating;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldato.dating.home.settings.SettingsActivity;
import com.parse.ParseException;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.app.core.model.user.AppUser;

/**
 * The start (scripts/start.sh): the app under Robolectric, the host, signed in on the local Parse
 * Server as the -Demail and -Dpassword user (signed up there when the account is new), as a prior
 * sign-in leaves it; then the launcher activity, whose visible texts it prints, toolbar title
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String email = System.getProperty("email");
        String password = System.getProperty("password");
        try {
            ParseUser.logIn(email, password);
        } catch (ParseException e) {
            // Only OBJECT_NOT_FOUND leads to sign-up; any other login failure is rethrown and ends
            // the run.
            if (e.getCode() != ParseException.OBJECT_NOT_FOUND) {
                throw e;
            }
            AppUser user = new AppUser();
            // The email is also the username, so a later logIn with the same email finds this
            // account.
            user.setUsername(email);
            user.setEmail(email);
            user.setPassword(password);
            user.signUp();
        }
        SettingsActivity activity = SettingsActivityTest.launch();
        print(activity.findViewById(android.R.id.content));
    }

    public static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops here for both GONE
        // and INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so they print their own text here; the walk descends only
        // into ViewGroups.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
