package com.netease.lava.nertc.sdk.video;

import com.netease.lava.webrtc.VideoFrame;

/**
 * Stand-in for the RTC engine's raw video frame observer (the RTC SDK is not available here).
 */
public interface NERtcVideoCallback {
    void onVideoCallback(VideoFrame frame);
}
