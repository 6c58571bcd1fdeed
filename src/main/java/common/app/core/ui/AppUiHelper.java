/*
 * Static helpers that screens call directly. They start an activity with zero, one or two string
 * extras, show or hide a single modal spinner, and toast a message. The spinner dialog is kept in
 * a static field shared by all screens, so showLoader and hideLoader pair up across the whole app
 * rather than per activity.
 */
package common.app.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.parse.ParseQuery;

/**
 * Screen helpers shared by the settings screens: opening screens, the loader and messages.
 */
public class AppUiHelper {

    /**
     * The one open loader, or null when none is shown.
     */
    private static Dialog loader;

    public static void openActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    public static void openActivityWithExtra(Activity activity, Class<?> activityClass, String key, String value) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra(key, value);
        // Both extra helpers put String values only; the receiver reads them with getStringExtra.
        activity.startActivity(intent);
    }

    public static void openActivityWithExtras(Activity activity, Class<?> activityClass, String key1, String value1, String key2, String value2) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
        activity.startActivity(intent);
    }

    /**
     * Shows a spinner over the screen until hideLoader; only one loader is shown at a time.
     */
    public static void showLoader(Activity activity, boolean cancelable) {
        // Dismisses any earlier loader first, so two showLoader calls leave one dialog instead of
        // two stacked.
        hideLoader(activity);
        loader = new Dialog(activity);
        loader.setContentView(new ProgressBar(activity));
        loader.setCancelable(cancelable);
        loader.show();
    }

    public static void hideLoader(Activity activity) {
        // Does nothing when no loader is shown; the activity argument is not used.
        if (loader != null) {
            loader.dismiss();
            // Cleared so a second hideLoader does not dismiss the same dialog again.
            loader = null;
        }
    }

    /**
     * Errors stay on screen longer than confirmations.
     */
    public static void showMessage(Activity activity, String text, boolean isError) {
        Toast.makeText(activity, text, isError ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Drops what the app keeps for the signed-in user before the sign-out.
     */
    public static void prepareSignOut() {
        // Empties the Parse query cache so results cached for this user are not served to the next
        // one.
        ParseQuery.clearAllCachedResults();
    }
}
