package com.gartevan.game;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.xm.qqxqc.vivo";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "vivo";
    public static final int VERSION_CODE = 1100;
    public static final String VERSION_NAME = "1.10";
    public static final String appId = "YOUR_APP_ID";
    public static final String bannerId = "YOUR_BANNER_ID";
    public static final String interstitialId = "YOUR_INTERSTITIAL_ID";
    public static final String rewardVideoId = "YOUR_REWARD_VIDEO_ID";
    public static final String nativeId = "";
    public static final String splashId = "YOUR_SPLASH_ID";
    public static final String splashContent = "漂移对战";
    public static final String splashTitle = "欢乐大战";
    public static final String adType = "vivo";
    public static final String useAd = "1";
    public static final String umId = "YOUR_UMENG_APP_KEY";
    public static final String umChannel = "vivo";
    public static final String channerId = "1102";
    public static final String appSecretOrAppId = "YOUR_UNION_APP_ID";
    public static final String gameId = "1002";
}
