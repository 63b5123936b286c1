/*
 * Callbacks a banner reports through: shown, failed with an error, ready, clicked and closed.
 */
package com.gartevan.vivolibrary.listeners;

import com.vivo.mobilead.model.VivoAdError;

public interface IBannerAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdReady();

    void onAdClick();

    void onAdClosed();
}
