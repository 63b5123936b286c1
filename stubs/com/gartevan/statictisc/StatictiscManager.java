// Stand-in for the maker's statistics SDK, which cannot be had: it logs what it is given.
package com.gartevan.statictisc;

import android.content.Context;
import android.util.Log;

public class StatictiscManager {
    public static void init(Context context, String gameId, String channelId, String version, boolean debug) {
        Log.i("StatictiscManager", "init " + gameId + " " + channelId + " " + version + " debug=" + debug);
    }
}
