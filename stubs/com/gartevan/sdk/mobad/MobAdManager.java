// Stand-in for the maker's ad SDK, which cannot be had: it logs what it is given.
package com.gartevan.sdk.mobad;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
    private static final MobAdManager instance = new MobAdManager();

    public static MobAdManager getInstance() {
        return instance;
    }

    public void attachBaseContext(Context context) {
        Log.i("MobAdManager", "attachBaseContext " + context.getClass().getName());
    }

    public void onCreate() {
        Log.i("MobAdManager", "onCreate");
    }
}
