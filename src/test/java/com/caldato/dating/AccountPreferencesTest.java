/*
 * Robolectric tests of the account-preferences menu and its three switch screens, against the
 * local Parse Server. The menu tests click rows and read the next started intent. The switch tests
 * sign a user up with one flag already set and check what each switch shows. They then flip
 * switches and poll the server until the saved flags match.
 */
package com.caldato.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.caldato.dating.home.payments.PaymentsActivity;
import com.caldato.dating.home.settings.WebUrlsActivity;
import com.caldato.dating.home.settings.accountPreferences.AccountPreferencesActivity;
import com.caldato.dating.home.settings.accountPreferences.SettingsInvisibleModeActivity;
import com.caldato.dating.home.settings.accountPreferences.SettingsNotificationsActivity;
import com.caldato.dating.home.settings.accountPreferences.SettingsPrivacyActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.app.core.model.user.AppUser;

@RunWith(RobolectricTestRunner.class)
public class AccountPreferencesTest extends BackendTest {

    public static AccountPreferencesActivity open() {
        return Robolectric.buildActivity(AccountPreferencesActivity.class).setup().get();
    }

    /**
     * Removes the next queued intent, so calls must follow clicks one for one.
     */
    public static Intent next(AccountPreferencesActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenPrivacyNotificationsAndTheTitledHelpCenter() throws Exception {
        signUp(newEmail());
        AccountPreferencesActivity activity = open();

        activity.privacyLayout.performClick();
        assertEquals(SettingsPrivacyActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.notificationsLayout.performClick();
        assertEquals(SettingsNotificationsActivity.class.getName(), next(activity).getComponent().getClassName());

        activity.helpCenterLayout.performClick();
        // Rather than compare addresses, the test opens the web screen with the URL that was sent
        // and checks the title it picks.
        String url = next(activity).getStringExtra(WebUrlsActivity.EXTRA_WEB_URL_TYPE);
        assertEquals("Help center", AboutAndWebPageTest.openWebPage(url).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void invisibleModeAsksANonPremiumUserToPay() throws Exception {
        signUp(newEmail());
        AccountPreferencesActivity activity = open();

        // A new user has no premium field, so isPremium reads false and the row leads to payment.
        activity.invisibleModeLayout.performClick();
        Intent payment = next(activity);
        assertEquals(PaymentsActivity.class.getName(), payment.getComponent().getClassName());
        // Both extras are checked by value; PaymentsActivity prints them as two lines.
        assertEquals("DATOO_PREMIUM", payment.getStringExtra("PAYMENT_TYPE"));
        assertEquals("DATOO_PREMIUM_INCOGNITO", payment.getStringExtra("PREMIUM_TYPE"));
    }

    @Test
    public void invisibleModeOpensForAPremiumUser() throws Exception {
        AppUser user = signUp(newEmail());
        // premium is written with the master key, because the app never sets it.
        serverUpdate(user, new JSONObject().put("premium", true));
        // The fetch pulls the server's premium flag into the local user object before the screen
        // reads it.
        user.fetch();
        AccountPreferencesActivity activity = open();

        activity.invisibleModeLayout.performClick();
        assertEquals(SettingsInvisibleModeActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void privacySwitchesShowTheStoredStateAndSaveTheHiddenFlag() throws Exception {
        // A stored distanceHidden of true must show as an unchecked show-distance switch;
        // onlineHidden is absent and shows as checked.
        AppUser user = signUp(newEmail(), "distanceHidden", true);
        SettingsPrivacyActivity activity = Robolectric.buildActivity(SettingsPrivacyActivity.class).setup().get();
        assertFalse(activity.showDistanceSwitch.isChecked());
        assertTrue(activity.showOnlineSwitch.isChecked());

        // Each setChecked fires the switch's listener, which writes the inverted flag and saves
        // it.
        activity.showDistanceSwitch.setChecked(true);
        activity.showOnlineSwitch.setChecked(false);
        // Polls until both saves are on the server; they may arrive in either order.
        awaitServer(() -> !serverUser(user).getBoolean("distanceHidden") && serverUser(user).getBoolean("onlineHidden"));
    }

    @Test
    public void notificationSwitchesAreCheckedWhenTheirPushFlagIsOffAndSaveTheInverse() throws Exception {
        // pushMatches true shows the matches switch off, while the five unset flags show their
        // switches on.
        AppUser user = signUp(newEmail(), "pushMatches", true);
        SettingsNotificationsActivity activity = Robolectric.buildActivity(SettingsNotificationsActivity.class).setup().get();
        assertFalse(activity.matchesSwitch.isChecked());
        assertTrue(activity.messagesSwitch.isChecked() && activity.likedYouSwitch.isChecked() && activity.profileVisitorSwitch.isChecked()
                && activity.favoritedYouSwitch.isChecked() && activity.liveSwitch.isChecked());

        // Turning live off must store pushLive true, and turning matches on must store pushMatches
        // false.
        activity.liveSwitch.setChecked(false);
        activity.matchesSwitch.setChecked(true);
        awaitServer(() -> serverUser(user).getBoolean("pushLive") && !serverUser(user).getBoolean("pushMatches"));
    }

    @Test
    public void invisibleModeSwitchesMirrorTheirFlags() throws Exception {
        // Unlike the other two screens these switches are not inverted: true shows checked and an
        // unset flag shows unchecked.
        AppUser user = signUp(newEmail(), "privacyCloakedInvisibility", true);
        SettingsInvisibleModeActivity activity = Robolectric.buildActivity(SettingsInvisibleModeActivity.class).setup().get();
        assertTrue(activity.cloakedInvisibilitySwitch.isChecked());
        assertFalse(activity.almostInvisibleSwitch.isChecked() || activity.hidePremiumStatusSwitch.isChecked());

        // Turning a switch on must store true and turning one off must store false.
        activity.hidePremiumStatusSwitch.setChecked(true);
        activity.cloakedInvisibilitySwitch.setChecked(false);
        awaitServer(() -> serverUser(user).getBoolean("privacyHidePremiumStatus") && !serverUser(user).getBoolean("privacyCloakedInvisibility"));
    }
}
