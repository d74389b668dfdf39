package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.lava.api.IVideoRender;

/**
 * Stand-in for the RTC engine's video view (a renderer, not rebuilt here): an inflatable surface that
 * keeps the uid whose video it shows (0 for the local camera).
 */
public class NERtcVideoView extends SurfaceView {
    private long uid = -1;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn here, so the scaling type is not kept. */
    public void setScalingType(IVideoRender.ScalingType scalingType) {
    }

    /** Shows the user's video from now on (0 for the local camera). */
    public void attach(long uid) {
        this.uid = uid;
    }

    /** The uid whose video this view shows, 0 for the local camera, -1 for none. */
    public long getUid() {
        return uid;
    }
}
