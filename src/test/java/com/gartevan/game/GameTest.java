/*
 * Robolectric tests of the game's Android side, read through the log tags each library writes
 * under. They expect the application to attach ads before its onCreate and to set up the other
 * libraries only in the main process; the launcher to host the Unity player and forward lifecycle
 * and input to it; the back key to go through an exit prompt; vibration to reach the system
 * vibrator; and AdsManager's calls to show each ad.
 */
package com.gartevan.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.gartevan.ballrun.Tools;
import com.gartevan.game.helper.AdsManager;
import com.gartevan.game.utils.DemoUtil;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Messages under one tag, in logged order, without the other log fields.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void appStartAttachesAdsFirstThenInitsSdksInMainProcess() {
        // The test application is the app's own singleton.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        // attachBaseContext is logged before onCreate, naming the application class.
        assertEquals(List.of("attachBaseContext " + MyApplication.class.getName(), "onCreate"), logs("MobAdManager"));
        // The main process gets each init exactly once.
        assertEquals(List.of("init YOUR_UNION_APP_ID debug=false"), logs("UnionManager"));
        assertEquals(List.of("init 1002 1102 1.10 debug=false"), logs("StatictiscManager"));
    }

    @Test
    public void anotherProcessOfTheAppIsNotMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Same pid, but the name carries a suffix after the package: the names differ, so
        // isMainProcess returns false.
        ActivityManager.RunningAppProcessInfo remote =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":remote", Process.myPid(), null);
        // This entry becomes the only running process the shadow reports.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(remote));
        assertFalse(DemoUtil.isMainProcess(app));
    }

    @Test
    public void launcherShowsUnityPlayerAndInitsSdkManager() throws Exception {
        Activity activity = Start.launch().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first content child is the Unity player, created with Unity's current activity as
        // its context.
        assertSame(UnityPlayer.currentActivity, ((UnityPlayer) content.getChildAt(0)).getContext());
        // SdkManager receives both init messages, UM then AD naming AdsManager, before the
        // player's first resume.
        assertEquals(List.of("SdkManager.InitUM(YOUR_UMENG_APP_KEY@vivo@1@1102@1.10)",
                "SdkManager.InitAD(com.gartevan.game.helper.AdsManager)", "resume"), logs("Unity"));
        // The ad library is set up once, with full logging off.
        assertEquals(List.of("init YOUR_APP_ID", "fullLog false"), logs("VivoAd"));
    }

    @Test
    public void lifecycleReachesPlayer() throws Exception {
        ActivityController<? extends Activity> game = Start.launch();
        // Drops the launch logs, so only the calls below are checked.
        ShadowLog.clear();
        game.pause().resume();
        // Three memory calls, from which the test expects two lowMemory messages.
        game.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        game.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        game.get().onLowMemory();
        Configuration landscape = new Configuration(game.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The player is told of the new configuration, whose text includes "land".
        game.configurationChange(landscape);
        game.windowFocusChanged(false);
        // The test expects pause then quit, with nothing logged for stop in between.
        game.pause().stop().destroy();
        List<String> unity = logs("Unity");
        // pause and resume come from the first pause().resume() pair.
        assertEquals(List.of("pause", "resume", "lowMemory", "lowMemory"), unity.subList(0, 4));
        assertTrue(unity.get(4).startsWith("configurationChanged ") && unity.get(4).contains("land"));
        assertEquals(List.of("windowFocusChanged false", "pause", "quit"), unity.subList(5, 8));
    }

    @Test
    public void inputReachesPlayerButOtherKeyDownsTakeTheNormalPath() throws Exception {
        Activity activity = Start.launch().get();
        ShadowLog.clear();
        // obtain takes down time 0, event time 0, the action, x 1, y 1 and meta state 0; the touch
        // is consumed and forwarded.
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, 1, 0)));
        // A key down other than back takes the normal path: not consumed and not forwarded.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // A back key up is forwarded and consumed.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        // A repeated key event (count 3) is forwarded and consumed.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3)));
        List<String> unity = logs("Unity");
        // Exactly four forwarded events: touch, scroll, back up and multiple; the A key down is
        // missing.
        assertEquals(4, unity.size());
        assertTrue(unity.get(0).contains("ACTION_DOWN") && unity.get(1).contains("ACTION_SCROLL"));
        assertTrue(unity.get(2).contains("ACTION_UP, keyCode=" + KeyEvent.KEYCODE_BACK));
        assertTrue(unity.get(3).contains("ACTION_MULTIPLE"));
    }

    @Test
    public void backAsksTheUnionThenNeedsASecondPressWithinTwoSeconds() throws Exception {
        Activity activity = Start.launch().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press: the union's exit is declined, logged second under its tag, and a
        // toast appears.
        activity.dispatchKeyEvent(back);
        assertEquals(List.of("exit declined"), logs("UnionManager").subList(1, 2));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // Waits past the two-second window, so the next press counts as a first press again and
        // shows a second toast.
        Thread.sleep(2100);
        activity.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // Within the window now, so the activity finishes without a third toast.
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void clickShakeVibratesOnUnitysActivity() throws Exception {
        Activity activity = Start.launch().get();
        // Vibrator pattern: wait 0 ms, vibrate 100, pause 50, vibrate 100.
        long[] pattern = {0, 100, 50, 100};
        // Repeat index 1 loops the pattern from its second entry.
        Tools.ClickShake(pattern, 1);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(pattern, shadowOf(vibrator).getPattern());
        assertEquals(1, shadowOf(vibrator).getRepeat());
    }

    @Test
    public void unityShowsBannerInterstitialAndRewardVideo() throws Exception {
        Activity activity = Start.launch().get();
        ShadowLog.clear();
        // Calls ShowBanner off the main thread, as Unity would; after the join, idling the main
        // looper runs the posted runnable.
        Thread unityThread = new Thread(AdsManager::ShowBanner);
        unityThread.start();
        unityThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Content now holds the Unity player and the banner.
        assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        // Both are called on the test thread; the expected log shows each loaded, then shown at
        // once.
        AdsManager.ShowInterstitial();
        AdsManager.ShowRewardVideo();
        assertEquals(List.of("banner ready YOUR_BANNER_ID", "banner shown",
                "interstitial ready YOUR_INTERSTITIAL_ID", "interstitial shown YOUR_INTERSTITIAL_ID",
                "reward video loaded YOUR_REWARD_VIDEO_ID", "reward video played YOUR_REWARD_VIDEO_ID"), logs("VivoAd"));
        // OnRewardVideo gets "1", so completion was seen before close.
        assertEquals(List.of("SdkManager.OnRewardVideo(1)"), logs("Unity"));
    }
}
