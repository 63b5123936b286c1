/*
 * Builds vivo SDK ad objects for reward video, native, banner and interstitial placements, each
 * with an SDK listener that forwards its callbacks. Reward video and native ads forward to the
 * listener passed in, captured at creation. Banner and interstitial ads read LoadManager's static
 * listener fields each time a callback fires, so a listener set later still gets events, and all
 * ads of that type share it. Each forward is skipped while its target is null.
 */
package com.gartevan.vivolibrary.managers;

import android.app.Activity;
import android.content.Context;

import com.gartevan.vivolibrary.listeners.INativeAdListener;
import com.gartevan.vivolibrary.listeners.IRewardVideoListener;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

public class AdFactory {

    /**
     * listener may be null; every callback is then dropped.
     */
    public static VideoAD createRewardVideoAd(Context ctx, String posId, final IRewardVideoListener listener){
        return new VideoAD(ctx, posId, new VideoAdListener() {
            @Override
            public void onAdLoad(VideoADResponse data) {
                if (listener != null)
                    listener.onAdLoad(data);
            }

            @Override
            public void onAdFailed(String msg) {
                if (listener != null)
                    listener.onAdFailed(msg);
            }

            @Override
            public void onVideoStart() {
                if (listener != null)
                    listener.onVideoStart();
            }

            @Override
            public void onVideoCompletion() {
                if (listener != null)
                    listener.onVideoCompletion();
            }

            // Not forwarded: IRewardVideoListener has no matching method.
            @Override
            public void onVideoCloseAfterComplete() {

            }

            @Override
            public void onVideoClose(int percent) {
                // percent is passed through unchanged.
                if (listener != null)
                    listener.onVideoClose(percent);
            }

            @Override
            public void onVideoError(String msg) {
                if (listener != null)
                    listener.onVideoError(msg);
            }

            @Override
            public void onFrequency() {
                if (listener != null)
                    listener.onFrequency();
            }

            @Override
            public void onNetError(String msg) {
                if (listener != null)
                    listener.onNetError(msg);
            }
        });
    }

    /**
     * Same forwarding as reward video, for the two native callbacks.
     */
    public static VivoNativeAd createNativeAd(Activity activity, String posId, final INativeAdListener listener){
        return new VivoNativeAd(activity, posId, new NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeResponse> list) {
                if (listener != null)
                    listener.onADLoaded(list);
            }

            @Override
            public void onNoAD(AdError adError) {
                if (listener != null)
                    listener.onNoAD(adError);
            }
        });
    }

    public static VivoBannerAd createBannerAd(Activity activity, String posId) {
        // Takes no listener; callbacks go to LoadManager.bannerAdListener as it stands when each
        // one fires.
        return new VivoBannerAd(activity, posId, new IAdListener() {
            @Override
            public void onAdShow() {
                if (LoadManager.bannerAdListener != null)
                    LoadManager.bannerAdListener.onAdShow();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                if (LoadManager.bannerAdListener != null)
                    LoadManager.bannerAdListener.onAdFailed(vivoAdError);
            }

            @Override
            public void onAdReady() {
                if (LoadManager.bannerAdListener != null)
                    LoadManager.bannerAdListener.onAdReady();
            }

            @Override
            public void onAdClick() {
                if (LoadManager.bannerAdListener != null)
                    LoadManager.bannerAdListener.onAdClick();
            }

            @Override
            public void onAdClosed() {
                if (LoadManager.bannerAdListener != null)
                    LoadManager.bannerAdListener.onAdClosed();
            }
        });
    }

    public static VivoInterstialAd createInterstitialAd(Activity activity, String posId) {
        // Like the banner, callbacks go to LoadManager.interstitialAdListener read at each call.
        return new VivoInterstialAd(activity, posId, new IAdListener() {
            @Override
            public void onAdShow() {
                if (LoadManager.interstitialAdListener != null)
                    LoadManager.interstitialAdListener.onAdShow();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                if (LoadManager.interstitialAdListener != null)
                    LoadManager.interstitialAdListener.onAdFailed(vivoAdError);
            }

            @Override
            public void onAdReady() {
                // The SDK callback has no argument, so null is passed as onAdReady's argument.
                if (LoadManager.interstitialAdListener != null)
                    LoadManager.interstitialAdListener.onAdReady(null);
            }

            @Override
            public void onAdClick() {
                if (LoadManager.interstitialAdListener != null)
                    LoadManager.interstitialAdListener.onAdClick();
            }

            @Override
            public void onAdClosed() {
                if (LoadManager.interstitialAdListener != null)
                    LoadManager.interstitialAdListener.onAdClosed();
            }
        });
    }
}
