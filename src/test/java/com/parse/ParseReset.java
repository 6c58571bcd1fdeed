/*
 * Sits in com.parse so that it can reach Parse's eventuallyQueue field.
 */
package com.parse;

/** Parse.initialize keeps static state: tests drop it after each test so the next starts anew. */
public final class ParseReset {
    public static void destroy() {
        // Parse.destroy leaves the saveEventually queue's thread running.
        if (Parse.eventuallyQueue != null) {
            // The queue is paused before destroy, while it can still be reached.
            Parse.eventuallyQueue.pause();
        }
        Parse.destroy();
    }
}
