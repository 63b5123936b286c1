// Stand-in for the maker's union SDK (cannot be had): ends the game's process.
package com.gartevan.union;

import android.app.Activity;
import android.os.Process;
import android.util.Log;

public class AppUtil {
    public static void exitGameProcess(Activity activity) {
        Log.i("UnionManager", "exitGameProcess");
        Process.killProcess(Process.myPid());
    }
}
