/*
 * Starts the ad library manager for the given activity with the build's app id and debug flag.
 */
package com.gartevan.game.helper;

import android.app.Activity;

import com.gartevan.game.BuildConfig;
import com.gartevan.vivolibrary.managers.LoadManager;

public class AdsHelper {
    public static void Init(Activity activity) {
        LoadManager.init(activity, BuildConfig.appId, BuildConfig.DEBUG);
    }
}
