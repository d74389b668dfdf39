package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

/**
 * Stand-in for the RTC SDK's YUV converter (a renderer, not rebuilt here): no frames are converted.
 */
public class WrapYuvConverter {
    public static void processPlanes(ByteBuffer y, ByteBuffer u, ByteBuffer v) {
    }
}
