/*
 * Robolectric tests of the settings screen, started the way the host starts the app: through the
 * package's launch intent, after a user has signed up on the backend. They check that the
 * application is the app's own class, that the account email and the blocked-users row match that
 * user's data, and that each settings row opens its own screen.
 */
package com.caldato.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import com.caldato.dating.home.settings.BlockedUsersActivity;
import com.caldato.dating.home.settings.SettingsActivity;
import com.caldato.dating.home.settings.about.AboutActivity;
import com.caldato.dating.home.settings.account.AccountActivity;
import com.caldato.dating.home.settings.accountPreferences.AccountPreferencesActivity;
import com.caldato.dating.home.settings.basicInfo.BasicInfoActivity;
import com.parse.ParseObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import common.app.core.model.user.AppUser;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends BackendTest {

    /** The launcher activity, as the host starts the app. */
    public static SettingsActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Taking the intent from the package manager matches what a device launcher sends, rather
        // than an intent built directly for the class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, resume and visible before returning
        // it, so its views are ready to inspect.
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    @Test
    public void startsThroughTheApplicationAsTheLauncher() throws Exception {
        // Confirms that Robolectric built the app's own application class, so the app's start-up
        // has run before any activity is launched.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DatingApplication);
        signUp(newEmail());
        SettingsActivity activity = launch();
        assertEquals("Settings", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void showsEmailAndEnablesBlockedUsersAndEachRowOpensItsScreen() throws Exception {
        AppUser blocked = signUp(null);
        String email = newEmail();
        // This user's blockedUsers holds a single pointer, which is enough to enable the row and
        // colour it black.
        signUp(email, "blockedUsers", Arrays.asList(ParseObject.createWithoutData(AppUser.class, blocked.getObjectId())));
        SettingsActivity activity = launch();

        assertEquals(View.VISIBLE, activity.accountEmailText.getVisibility());
        assertEquals(email, activity.accountEmailText.getText().toString());
        assertTrue(activity.blockedUsersButton.isEnabled());
        assertEquals(activity.getColor(R.color.black), activity.blockedUsersText.getCurrentTextColor());

        // rows[i] is paired with screens[i] by index, so a new row needs its screen added at the
        // same position.
        View[] rows = {activity.basicInfoButton, activity.accountButton, activity.accountPreferencesButton, activity.aboutButton, activity.blockedUsersButton};
        Class<?>[] screens = {BasicInfoActivity.class, AccountActivity.class, AccountPreferencesActivity.class, AboutActivity.class, BlockedUsersActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked only
            // against the activity that click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void hidesEmptyEmailAndDisablesBlockedUsersWhenNoneAreBlocked() throws Exception {
        // A null email and no blockedUsers field together give the empty case for both the email
        // text and the blocked-users row.
        signUp(null);
        SettingsActivity activity = launch();

        assertEquals(View.GONE, activity.accountEmailText.getVisibility());
        assertFalse(activity.blockedUsersButton.isEnabled());
        assertEquals(activity.getColor(R.color.gray_24), activity.blockedUsersText.getCurrentTextColor());
    }
}
