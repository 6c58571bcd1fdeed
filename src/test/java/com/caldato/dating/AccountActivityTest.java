/*
 * Robolectric tests of AccountActivity's password-reset and sign-out flows against the local Parse
 * Server. Each test signs a fresh user up, opens the screen and acts through its widgets. It then
 * checks the latest toast, the loader dialog, the server's copy of the user and the mail file the
 * server writes.
 */
package com.caldato.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.caldato.dating.auth.WelcomeActivity;
import com.caldato.dating.home.settings.account.AccountActivity;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import common.app.core.model.user.AppUser;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest extends BackendTest {

    public static AccountActivity open() {
        return Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    /**
     * Types the address and clicks reset as a user would; validating and saving are left to the
     * activity.
     */
    public static void requestReset(AccountActivity activity, String email) {
        activity.emailField.setText(email);
        activity.passwordResetButton.performClick();
    }

    @Test
    public void emptyAndMalformedEmailsGetFieldErrorsAndSendNothing() throws Exception {
        signUp(newEmail());
        AccountActivity activity = open();
        // Snapshot of the mail file, used below to show that nothing was sent.
        String mailsBefore = mails();

        // A single space gets the empty-field message, not the invalid-format one.
        requestReset(activity, " ");
        assertEquals("Please enter your email", activity.emailField.getError().toString());
        requestReset(activity, "not-an-email");
        assertEquals("Please enter a valid email", activity.emailField.getError().toString());
        // No dialog at all means the loader never opened for either input.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(mailsBefore, mails());
    }

    @Test
    public void theUsersOwnEmailGetsTheResetMailAndIsMarkedSent() throws Exception {
        String email = newEmail();
        AppUser user = signUp(email);
        AccountActivity activity = open();

        requestReset(activity, email);
        await(() -> "We sent you an email to reset your password".equals(ShadowToast.getTextOfLatestToast()));
        // The mail is matched by its JSON "to" field, polled because delivery happens on the
        // server after the app's call returns.
        awaitServer(() -> mails().contains("\"to\":\"" + email + "\""));
        // A reset token in the mail shows it came from Parse's password-reset request.
        assertTrue(mails().contains("request_password_reset?token="));
        // The flag is read from the server, so this passes only once the app's save has landed.
        awaitServer(() -> serverUser(user).optBoolean("passwordResetSent"));
        // The loader is still the latest dialog and must have been dismissed by the end of the
        // flow.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withNoUserSignedInTheEnteredEmailGetsTheResetMail() throws Exception {
        String email = newEmail();
        signUp(email);
        // Leaves no current user; the reset must still reach the typed address.
        ParseUser.logOut();
        AccountActivity activity = open();

        requestReset(activity, email);
        await(() -> "We sent you an email to reset your password".equals(ShadowToast.getTextOfLatestToast()));
        awaitServer(() -> mails().contains("\"to\":\"" + email + "\""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anotherEmailIsSavedFirstAndThenGetsTheMail() throws Exception {
        // The signed-in user has a different email from the one about to be typed.
        AppUser user = signUp(newEmail());
        AccountActivity activity = open();
        String email = newEmail();

        requestReset(activity, email);
        await(() -> "We sent you an email to reset your password".equals(ShadowToast.getTextOfLatestToast()));
        // Read straight after the toast with no polling, so the save had already finished when the
        // toast showed.
        assertEquals(email, serverUser(user).getString("email"));
        awaitServer(() -> mails().contains("\"to\":\"" + email + "\""));
    }

    @Test
    public void aFailedSaveShowsAnErrorAndSendsNothing() throws Exception {
        // taken belongs to the first user. The second user, signed in next, tries to claim it, and
        // the server rejects that save.
        String taken = newEmail();
        signUp(taken);
        signUp(newEmail());
        AccountActivity activity = open();

        requestReset(activity, taken);
        await(() -> "An error occurred, please try again".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected save stops the flow before any reset request, so the address never appears
        // in the mail file.
        assertFalse(mails().contains(taken));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signOutDropsTheInstallationLogsOutAndOpensWelcome() throws Exception {
        // The installation field is set at sign-up so the test can watch sign-out remove it.
        AppUser user = signUp(newEmail(), "installation", "device-1");
        AccountActivity activity = open();
        assertEquals(View.VISIBLE, activity.signOutLayout.getVisibility());

        activity.signOutButton.performClick();
        // Both must hold: Parse has no current user and the screen has called finish.
        await(() -> ParseUser.getCurrentUser() == null && activity.isFinishing());
        assertEquals("You are signed out", ShadowToast.getTextOfLatestToast());
        Intent welcome = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Exactly these two flags: Welcome starts in a fresh task and the old back stack is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, welcome.getFlags());
        // has() rather than a false value: the key itself is gone from the server's user.
        assertFalse(serverUser(user).has("installation"));
    }
}
