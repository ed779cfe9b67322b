/*
 * Thin wrapper that sends debug-level messages to Logcat under the given tag.
 */
package com.app.gamebox.util;

import android.util.Log;

public final class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
