/*
 * Checks that LoadManager's SDK listeners pass each ad event on to the game, and that they pass
 * over a game listener that is missing. fireAll raises every listener method on the object each ad
 * holds. A first round runs with no game listeners and need only not throw. A second round uses
 * one recording proxy for all four game interfaces and compares heard with fired.
 */
package com.gartevan.vivolibrary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gartevan.vivolibrary.listeners.IBannerAdListener;
import com.gartevan.vivolibrary.listeners.IInterstitialAdListener;
import com.gartevan.vivolibrary.listeners.INativeAdListener;
import com.gartevan.vivolibrary.listeners.IRewardVideoListener;
import com.gartevan.vivolibrary.managers.LoadManager;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.listener.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadManagerTest {
    private final List<String> heard = new ArrayList<>();
    private final List<String> fired = new ArrayList<>();

    // Plays the SDK's part: raises every event of its listener, with zeros and nulls.
    private void fireAll(Object sdkListener, Class<?> type) throws Exception {
        for (Method event : type.getMethods()) {
            Object[] args = new Object[event.getParameterCount()];
            // An int parameter cannot take null through reflection, so it gets 0:
            // onVideoClose(int) is called with 0, while onAdFailed or onADLoaded get null.
            if (args.length == 1 && event.getParameterTypes()[0] == int.class) {
                args[0] = 0;
            }
            // A throw from LoadManager's listener comes back wrapped in InvocationTargetException
            // and fails the test, so the first round proves that null game listeners and null
            // arguments are passed over.
            event.invoke(sdkListener, args);
            fired.add(event.getName());
        }
    }

    @Test
    public void sdkEventsReachTheGamesListenersAndMissingListenersArePassedOver() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Clearing both first makes the first round run with no banner or interstitial game
        // listener, whatever was set earlier through these static setters.
        LoadManager.setBannerAdListener(null);
        LoadManager.setInterstitialAdListener(null);
        fireAll(LoadManager.createBannerAd(activity, "banner").listener, IAdListener.class);
        fireAll(LoadManager.requestInterstitialAD(activity, "interstitial").listener, IAdListener.class);
        fireAll(LoadManager.requestNativeAD(activity, "native", null).listener, NativeAdListener.class);
        fireAll(LoadManager.requestRewardVideoAD(activity, "video", null).listener, VideoAdListener.class);
        fired.clear();

        Object game = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IBannerAdListener.class,
                IInterstitialAdListener.class, INativeAdListener.class, IRewardVideoListener.class},
                (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                });
        LoadManager.setBannerAdListener((IBannerAdListener) game);
        LoadManager.setInterstitialAdListener((IInterstitialAdListener) game);
        fireAll(LoadManager.createBannerAd(activity, "banner").listener, IAdListener.class);
        fireAll(LoadManager.requestInterstitialAD(activity, "interstitial").listener, IAdListener.class);
        fireAll(LoadManager.requestNativeAD(activity, "native", (INativeAdListener) game).listener, NativeAdListener.class);
        fireAll(LoadManager.requestRewardVideoAD(activity, "video", (IRewardVideoListener) game).listener, VideoAdListener.class);

        // The banner's SDK reports it ready as soon as it is made; the game does not hear onVideoCloseAfterComplete.
        fired.add(0, "onAdReady");
        fired.remove("onVideoCloseAfterComplete");
        // fired holds 5 banner, 5 interstitial, 2 native and 9 video events, 21 in all, and it
        // stays at 21 after the two adjustments; heard must match it name for name and in the same
        // order.
        assertEquals(fired, heard);
    }
}
