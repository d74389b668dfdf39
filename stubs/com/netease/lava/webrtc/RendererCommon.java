package com.netease.lava.webrtc;

/**
 * Stand-in for the RTC SDK's renderer events (a renderer, not rebuilt here).
 */
public class RendererCommon {
    public interface RendererEvents {
    }
}
