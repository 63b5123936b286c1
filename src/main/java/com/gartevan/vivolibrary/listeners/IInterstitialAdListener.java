/*
 * Interstitial callbacks; unlike the banner's, onAdReady hands over the ready ad itself.
 */
package com.gartevan.vivolibrary.listeners;

import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.model.VivoAdError;

public interface IInterstitialAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdReady(VivoInterstialAd ad);

    void onAdClick();

    void onAdClosed();
}
