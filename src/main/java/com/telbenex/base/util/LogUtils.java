/*
 * Forwards a tagged error message and throwable to the platform log.
 */
package com.telbenex.base.util;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
