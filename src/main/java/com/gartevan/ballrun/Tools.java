package com.gartevan.ballrun;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;
import com.gartevan.game.UnityPlayerActivity;

public class Tools extends UnityPlayerActivity {

	private static Vibrator vibrator;
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
 
    //点击震动
    public static void ClickShake(long[] pattern,int repeat) {
        // The vibrator is looked up again on every call, from whichever activity Unity currently
        // holds.
        vibrator = (Vibrator) UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE);
		// pattern alternates off and on durations in ms. repeat is the index to repeat from, and -1
		// plays once.
		vibrator.vibrate(pattern, repeat);
    }
}
