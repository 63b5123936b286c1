// Stand-in for the vivo ad SDK (an ad service that cannot be had): a reward video's listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad(VideoADResponse data);

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoCloseAfterComplete();

    void onVideoClose(int percent);

    void onVideoError(String msg);

    void onFrequency();

    void onNetError(String msg);
}
