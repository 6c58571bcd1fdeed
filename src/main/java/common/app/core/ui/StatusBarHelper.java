/*
 * Two static window changes used by the screens: colour the status bar from a colour resource and
 * switch it to dark icons.
 */
package common.app.core.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Status-bar helper that every screen calls after setting its toolbar.
 */
public class StatusBarHelper {

    /**
     * Colours the status bar with the given colour resource.
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        // The resource id is resolved to an ARGB colour first, because the window expects a colour
        // value, not an id.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Dark status-bar icons, readable on a light bar.
     */
    public static void setLightStatusBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORs the flag into the current visibility so that system-UI flags already set stay on.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
