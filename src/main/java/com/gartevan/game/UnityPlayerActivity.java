/*
 * Hosts the Unity player as the whole screen and forwards lifecycle, memory, focus, configuration
 * and input events to it. onCreate sets up ads, builds the player, then sends Unity's SdkManager
 * object its analytics and ad setup strings. The back key goes through exit. If the union SDK's
 * exit returns true, nothing more happens here. Otherwise a two-press confirmation runs, timed by
 * mExitTime.
 */
package com.gartevan.game;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.gartevan.game.helper.AdsHelper;
import com.gartevan.game.helper.AdsManager;
import com.gartevan.union.AppUtil;
import com.gartevan.union.UnionManager;
import com.gartevan.union.listener.ExitCallback;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    private long mExitTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which happens later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AdsHelper.Init(this);
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Packs five config values into one '@'-joined string, in this order: umId, umChannel,
        // useAd, channerId, version name.
        UnityPlayer.UnitySendMessage("SdkManager", "InitUM", BuildConfig.umId + "@" + BuildConfig.umChannel + "@" + BuildConfig.useAd + "@" + BuildConfig.channerId + "@" + BuildConfig.VERSION_NAME);
        UnityPlayer.UnitySendMessage("SdkManager", "InitAD", AdsManager.class.getName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level is forwarded as low memory; other levels reach just the
        // base class.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events skip normal dispatch and go straight to the player. Others take
        // the usual path to onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press calls exit; auto-repeats from holding the key fall through to
        // the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        Log.e("退出游戏", "退出游戏");
        // The fallback below runs only when this returns false. The callback ends the game process
        // and then finishes this activity.
        if (!UnionManager.exit(this, new ExitCallback() {
            @Override
            public void exitGame() {
                AppUtil.exitGameProcess(UnityPlayerActivity.this);
                UnityPlayerActivity.this.finish();
            }
        })) {
            // mExitTime starts at 0, so the first press always shows the hint. For example,
            // presses at 0 and 1500 ms finish the activity, but at 0 and 2500 ms the second press
            // only shows the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(UnityPlayerActivity.this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                Log.e("退出游戏", "退出游戏");
                this.finish();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
