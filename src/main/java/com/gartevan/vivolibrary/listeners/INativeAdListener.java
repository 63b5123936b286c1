/*
 * Native ad result: either the loaded responses as a list, or an error.
 */
package com.gartevan.vivolibrary.listeners;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeResponse;

import java.util.List;

public interface INativeAdListener {
    void onADLoaded(List<NativeResponse> list);

    void onNoAD(AdError adError);
}
