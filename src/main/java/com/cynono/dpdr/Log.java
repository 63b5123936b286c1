/*
 * Thin pass-through to android.util.Log; under Robolectric the tests read these lines back through
 * ShadowLog.
 */
package com.cynono.dpdr;

public class Log {
    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
