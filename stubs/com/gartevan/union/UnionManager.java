// Stand-in for the maker's union (channel) SDK, which cannot be had: it logs what it is given.
package com.gartevan.union;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.gartevan.union.listener.ExitCallback;

public class UnionManager {
    public static void init(Context context, String appId, boolean debug) {
        Log.i("UnionManager", "init " + appId + " debug=" + debug);
    }

    // There is no channel exit dialog here, so the game's own exit runs.
    public static boolean exit(Activity activity, ExitCallback callback) {
        Log.i("UnionManager", "exit declined");
        return false;
    }
}
