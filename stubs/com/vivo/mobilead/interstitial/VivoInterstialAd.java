// Stand-in for the vivo ad SDK, an ad service that cannot be had: an interstitial that is filled
// at once.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstialAd {
    public final IAdListener listener;
    private final String posId;

    public VivoInterstialAd(Activity activity, String posId, IAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void load() {
        Log.i("VivoAd", "interstitial ready " + posId);
        listener.onAdReady();
    }

    public void show() {
        Log.i("VivoAd", "interstitial shown " + posId);
        listener.onAdShow();
    }
}
