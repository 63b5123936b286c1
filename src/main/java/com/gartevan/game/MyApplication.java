/*
 * Hooks ad and analytics setup into process start. The ad manager is attached when the base
 * context is set and is created in onCreate for every process. Union and statistics init, and the
 * static instance, happen only in the main process.
 */
package com.gartevan.game;

import android.app.Application;
import android.content.Context;

import com.gartevan.game.utils.DemoUtil;
import com.gartevan.sdk.mobad.MobAdManager;
import com.gartevan.statictisc.StatictiscManager;
import com.gartevan.union.UnionManager;

public class MyApplication extends Application {
    private static MyApplication mApp;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MobAdManager.getInstance().attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobAdManager.getInstance().onCreate();
        if (DemoUtil.isMainProcess(this)) {
            mApp = this;
            //<----------------------------------------聚合联盟
            //参数: 上下文 appId
            UnionManager.init(this, BuildConfig.appSecretOrAppId, false);
            //<----------------------------------------自有统计
            StatictiscManager.init(this, BuildConfig.gameId, BuildConfig.channerId, BuildConfig.VERSION_NAME, false);
        }
    }

    /**
     * This is null until onCreate runs in the main process, and it stays null in any other
     * process.
     */
    public static MyApplication getInstance() {
        return mApp;
    }
}
