// Stand-in for the vivo ad SDK, an ad service that cannot be had: it logs what it is given.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        Log.i("VivoAd", "init " + appId);
    }
}
