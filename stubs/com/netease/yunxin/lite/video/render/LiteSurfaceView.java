package com.netease.yunxin.lite.video.render;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;

/**
 * Stand-in for the RTC SDK's render surface (a renderer, not rebuilt here): it keeps the context
 * and events it was set up with.
 */
public class LiteSurfaceView {
    public EglBase.Context eglContext;
    public RendererCommon.RendererEvents events;

    public static void initRenderer(LiteSurfaceView view, EglBase.Context eglContext, RendererCommon.RendererEvents events) {
        view.eglContext = eglContext;
        view.events = events;
    }
}
