// Stand-in for the vivo ad SDK, an ad service that cannot be had: a banner that is filled at once
// and shows as one solid bar.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    public final IAdListener listener;
    private final Activity activity;

    public VivoBannerAd(Activity activity, String posId, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        Log.i("VivoAd", "banner ready " + posId);
        listener.onAdReady();
    }

    public View getAdView() {
        View bar = new View(activity);
        bar.setBackgroundColor(Color.rgb(255, 140, 0));
        bar.setMinimumHeight(150);
        Log.i("VivoAd", "banner shown");
        listener.onAdShow();
        return bar;
    }
}
