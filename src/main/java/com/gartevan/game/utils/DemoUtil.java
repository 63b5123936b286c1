/*
 * Finds this process among the running ones by pid and reports whether its name equals the package
 * name exactly.
 */
package com.gartevan.game.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class DemoUtil {
    // The main process is the one named after the package.
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        // No running entry with this pid counts as not the main process.
        return false;
    }
}
