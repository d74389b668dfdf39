package com.netease.lava.webrtc;

/**
 * Stand-in for a video frame of the RTC SDK's media layer (a renderer, not rebuilt here; no media
 * flows).
 */
public class VideoFrame {
}
