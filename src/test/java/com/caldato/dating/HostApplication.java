/*
 * Test application that grants the network-state permission and then runs the app's normal
 * start-up.
 */
package com.caldato.dating;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

/**
 * The app as a device starts it: the normal permission ACCESS_NETWORK_STATE that the manifest asks
 * for is granted at install, before DatingApplication starts Parse (whose saveEventually queue
 * needs it). Robolectric grants none by itself.
 */
public class HostApplication extends DatingApplication {

    @Override
    public void onCreate() {
        // Granted before super.onCreate, because Parse starts there and the permission must
        // already be in place.
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        super.onCreate();
    }
}
