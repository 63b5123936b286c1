/*
 * Static entry point for the vivo ad SDK. init sets up the SDK and its logging, and the create and
 * request methods delegate to AdFactory. The setters fill public static listener fields that
 * AdFactory's banner and interstitial callbacks read when they fire, so one listener per type
 * serves every ad of that type.
 */
package com.gartevan.vivolibrary.managers;

import android.app.Activity;
import android.content.Context;

import com.gartevan.vivolibrary.listeners.IBannerAdListener;
import com.gartevan.vivolibrary.listeners.IInterstitialAdListener;
import com.gartevan.vivolibrary.listeners.INativeAdListener;
import com.gartevan.vivolibrary.listeners.IRewardVideoListener;
import com.gartevan.vivolibrary.listeners.ISplashADListener;
import com.vivo.ad.video.VideoAD;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.util.VADLog;

public class LoadManager {

    /**
     * Public and static, read directly by AdFactory; replacing it redirects callbacks of ads
     * already created.
     */
    public static IInterstitialAdListener interstitialAdListener;
    public static IBannerAdListener bannerAdListener;
    public static ISplashADListener splashADListener;

    /**
     * 唯一 appid，在 vivo 开发者平台申请
     * @param appId 从 vivo 开发者平台上获取的 appid
     * @param isDebug 是否为调试模式，打开后将显示日志
     */
    public static void init(Context ctx, String appId, boolean isDebug) {
        // appId goes to the SDK manager; isDebug only switches VADLog full logging.
        VivoAdManager.getInstance().init(ctx, appId);
        VADLog.fullLog(isDebug);
    }

    /**
     * Banner 广告
     * @param posId 广告位id
     */
    public static VivoBannerAd createBannerAd(Activity activity, String posId){
        // Takes no listener; call setBannerAdListener to receive this banner's callbacks.
        return AdFactory.createBannerAd(activity, posId);
    }

    /**
     * 设置横幅广告监听器
     */
    public static void setBannerAdListener(IBannerAdListener bannerAdListener) {
        LoadManager.bannerAdListener = bannerAdListener;
    }

    /**
     * 原生广告
     * @param posId 广告位id
     * @param adListener 广告监听器
     * @return VivoNativeAd 对象
     */
    public static VivoNativeAd requestNativeAD(Activity activity, String posId, INativeAdListener adListener){
        return AdFactory.createNativeAd(activity, posId, adListener);
    }

    /**
     * 激励视频广告
     * @param posId 广告位id
     * @param adListener 广告监听器
     * @return VideoAD 对象
     */
    public static VideoAD requestRewardVideoAD(Context ctx, String posId, IRewardVideoListener adListener){
        return AdFactory.createRewardVideoAd(ctx, posId, adListener);
    }

    /**
     * 插屏广告
     * @param posId 广告位id
     * @return VivoInterstialAd
     */
    public static VivoInterstialAd requestInterstitialAD(Activity activity, String posId){
        // Takes no listener; call setInterstitialAdListener to receive this ad's callbacks.
        return AdFactory.createInterstitialAd(activity, posId);
    }

    /**
     * 设置插屏广告监听器
     */
    public static void setInterstitialAdListener(IInterstitialAdListener interstitialAdListener) {
        LoadManager.interstitialAdListener = interstitialAdListener;
    }

    /**
     * 设置开屏广告监听
     */
    public static void setSplashAdlistener(ISplashADListener splashAdlistener) {
        LoadManager.splashADListener = splashAdlistener;
    }
}
