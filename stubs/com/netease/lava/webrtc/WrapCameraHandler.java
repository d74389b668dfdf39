package com.netease.lava.webrtc;

/**
 * Stand-in for the RTC SDK's camera event handler (a device, not rebuilt here): it keeps the last
 * camera event.
 */
public class WrapCameraHandler {
    public int lastEvent;

    public static void handleCameraEvent(WrapCameraHandler handler, int event) {
        handler.lastEvent = event;
    }
}
