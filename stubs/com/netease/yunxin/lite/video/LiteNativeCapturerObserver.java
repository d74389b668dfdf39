package com.netease.yunxin.lite.video;

import com.netease.lava.webrtc.VideoFrame;

/**
 * Stand-in for the RTC SDK's capture observer (a device, not rebuilt here): it keeps the last
 * captured frame.
 */
public class LiteNativeCapturerObserver {
    public VideoFrame lastFrame;

    public static void deliverFrame(LiteNativeCapturerObserver observer, VideoFrame frame) {
        observer.lastFrame = frame;
    }
}
