package com.netease.lava.api;

/**
 * Stand-in for the RTC engine's video renderer (a renderer, not rebuilt here): its scaling types.
 */
public interface IVideoRender {
    enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
