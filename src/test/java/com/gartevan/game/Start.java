/*
 * Finds the activity class that the package's own launch intent names, loads it by name and runs
 * it through Robolectric's setup, which takes it through create, start and resume and makes it
 * visible. The test then reads back ShadowLog, where Robolectric keeps every android.util.Log
 * call, and prints each entry.
 */
package com.gartevan.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Starts the game as Android would, under Robolectric: the launcher that the manifest names,
// printing what each SDK stand-in and Unity were handed.
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest names no launcher activity, and the next line then fails
        // with a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup();
    }

    @Test
    public void start() throws ClassNotFoundException {
        launch();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
