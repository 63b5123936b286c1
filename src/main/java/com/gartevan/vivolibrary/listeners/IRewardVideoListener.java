/*
 * Callbacks for one reward video ad, covering loading, playback start, completion and close, plus
 * ad, video and network errors and frequency limits. AdFactory forwards the SDK's VideoAdListener
 * events to it.
 */
package com.gartevan.vivolibrary.listeners;

import com.vivo.ad.video.VideoADResponse;

public interface IRewardVideoListener {
    /**
     * 加载广告数据
     */
    void onAdLoad(VideoADResponse data);
    /**
     * 广告发生错误
     */
    void onAdFailed(String msg);
    /**
     * 视频播放正式开始
     */
    void onVideoStart();
    /**
     * 视频播放完成后回调
     */
    void onVideoCompletion();
    /**
     * 视频关闭时回调
     */
    void onVideoClose(int percent);
    /**
     * 视频在播放、缓冲、显示过程中错误时回调
     */
    void onVideoError(String msg);
    /**
     *  广告频次限制的回调
     */
    void onFrequency();
    /**
     * 网络错误回调
     * @param msg 错误信息
     */
    void onNetError(String msg);

}
