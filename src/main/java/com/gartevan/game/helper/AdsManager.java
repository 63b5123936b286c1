/*
 * Ad entry points that Unity calls by name: a bottom banner, an interstitial and a reward video,
 * each requested for UnityPlayer.currentActivity with an id from BuildConfig. The interstitial and
 * the reward video are requested and loaded at once, then shown from their ready or loaded
 * callback through the static field that holds the request. The reward video reports back to the
 * Unity object SdkManager through OnRewardVideo.
 */
package com.gartevan.game.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gartevan.game.BuildConfig;
import com.gartevan.vivolibrary.listeners.IInterstitialAdListener;
import com.gartevan.vivolibrary.listeners.IRewardVideoListener;
import com.gartevan.vivolibrary.managers.LoadManager;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.model.VivoAdError;

// Unity calls these from its own thread, on the activity that it currently holds.
public class AdsManager {
    /**
     * Holds the latest interstitial request, so that the ready callback can show it.
     */
    private static VivoInterstialAd interstitialAd;
    /**
     * Holds the latest reward video request, so that its load callback can show it.
     */
    private static VideoAD rewardVideoAd;

    public static void ShowBanner() {
        final Activity activity = UnityPlayer.currentActivity;
        // Views may only be added on the UI thread, so the banner is built and added there rather
        // than on Unity's calling thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner goes over the existing content, full width and as tall as it wraps,
                // pinned to the bottom; each call adds another view.
                activity.addContentView(LoadManager.createBannerAd(activity, BuildConfig.bannerId).getAdView(),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        });
    }

    public static void ShowInterstitial() {
        LoadManager.setInterstitialAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError error) {
            }

            @Override
            public void onAdReady(VivoInterstialAd ad) {
                // Shows the ad held in the static field, which the assignment below fills before
                // load starts.
                interstitialAd.show();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        interstitialAd = LoadManager.requestInterstitialAD(UnityPlayer.currentActivity, BuildConfig.interstitialId);
        interstitialAd.load();
    }

    public static void ShowRewardVideo() {
        final Activity activity = UnityPlayer.currentActivity;
        rewardVideoAd = LoadManager.requestRewardVideoAD(activity, BuildConfig.rewardVideoId, new IRewardVideoListener() {
            // Each call makes a new listener, so this flag starts false for every request; only
            // onVideoCompletion sets it.
            private boolean completed;

            @Override
            public void onAdLoad(VideoADResponse data) {
                rewardVideoAd.showAd(activity);
            }

            @Override
            public void onAdFailed(String msg) {
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoCompletion() {
                completed = true;
            }

            @Override
            public void onVideoClose(int percent) {
                // Exactly one message per close: "1" when completion was seen, else "0", whatever
                // percent was watched.
                UnityPlayer.UnitySendMessage("SdkManager", "OnRewardVideo", completed ? "1" : "0");
            }

            @Override
            public void onVideoError(String msg) {
            }

            @Override
            public void onFrequency() {
            }

            @Override
            public void onNetError(String msg) {
            }
        });
        rewardVideoAd.loadAd();
    }
}
