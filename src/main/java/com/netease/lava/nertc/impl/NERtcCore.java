package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.webrtc.VideoFrame;

/**
 * The RTC engine's core; its video frame sink hands each frame to the app's raw video observer.
 */
public class NERtcCore {
    public static class VideoFrameSink {
        /**
         * The frame is delivered on the calling thread with no thread switch; the sink argument is
         * not read.
         */
        public static void deliverFrame(VideoFrameSink sink, NERtcVideoCallback callback, VideoFrame frame) {
            callback.onVideoCallback(frame);
        }
    }
}
