// Stand-in for the vivo ad SDK, an ad service that cannot be had: it logs what it is given.
package com.vivo.mobilead.util;

import android.util.Log;

public class VADLog {
    public static void fullLog(boolean enabled) {
        Log.i("VivoAd", "fullLog " + enabled);
    }
}
