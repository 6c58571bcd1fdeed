/*
 * Passes the save's ParseException, null when the save succeeded, straight to
 * AccountActivity.confirmSignOut, which decides what happens next.
 */
package common.app.core.feature.settings.account;

import com.caldato.dating.home.settings.account.AccountActivity;
import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Hands the result of the save made before signing out to the account screen.
 */
public class SignOutCallback implements SaveCallback {

    public final AccountActivity activity;

    public SignOutCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseException e) {
        activity.confirmSignOut(e);
    }
}
