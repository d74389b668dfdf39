package com.netease.lava.webrtc;

/**
 * Stand-in for the RTC SDK's EGL context holder (a renderer, not rebuilt here).
 */
public class EglBase {
    public interface Context {
    }
}
