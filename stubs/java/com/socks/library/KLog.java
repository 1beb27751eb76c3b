/*
 * Stand-in for the com.socks.library logging library. Only the error-level calls, passed
 * straight to android.util.Log.e.
 */
package com.socks.library;

import android.util.Log;

/**
 * Error logging to logcat.
 */
public final class KLog {

    /** Tag used when the caller gives none. */
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, msg);
    }
}
