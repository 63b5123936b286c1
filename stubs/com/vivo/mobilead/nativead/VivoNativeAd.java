// Stand-in for the vivo ad SDK, an ad service that cannot be had: a native ad slot.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.nativead.NativeAdListener;

public class VivoNativeAd {
    public final NativeAdListener listener;

    public VivoNativeAd(Activity activity, String posId, NativeAdListener listener) {
        this.listener = listener;
    }
}
