// Stand-in for the vivo ad SDK, an ad service that cannot be had: a reward video that is filled at
// once and plays to its end when shown.
package com.vivo.ad.video;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class VideoAD {
    public final VideoAdListener listener;
    private final String posId;

    public VideoAD(Context context, String posId, VideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("VivoAd", "reward video loaded " + posId);
        listener.onAdLoad(new VideoADResponse());
    }

    public void showAd(Activity activity) {
        Log.i("VivoAd", "reward video played " + posId);
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoClose(100);
    }
}
