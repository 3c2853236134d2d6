/*
 * Logs a message and throwable at error level under one fixed tag.
 */
package com.appsflyer;

import android.util.Log;

public final class DebugLogger {
    private static final String TAG = "TrackingCore";

    private DebugLogger() {
    }

    public static void log(final String message, final Throwable t) {
        Log.e(TAG, message, t);
    }
}
