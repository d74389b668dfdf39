package com.netease.yunxin.lite.video.device.cameracapture.core;

/**
 * Stand-in for the RTC SDK's camera session (a device, not rebuilt here): it only keeps the state
 * that a posted change (the flag of a) sets.
 */
public class Camera1Session {
    public boolean active;

    /** Applies a posted state change to the session. */
    public static void setActive(Camera1Session session, boolean flag) {
        session.active = flag;
    }
}
