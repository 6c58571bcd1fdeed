package com.parse;

/** Parse.initialize keeps static state: tests drop it after each test so the next starts anew. */
public final class ParseReset {
    public static void destroy() {
        // Robolectric grants no permission, so the command cache has no connectivity notifier to
        // remove in Parse.destroy: it is stopped here instead.
        if (Parse.eventuallyQueue != null) {
            Parse.eventuallyQueue.pause();
            Parse.eventuallyQueue = null;
        }
        Parse.destroy();
    }
}
