/*
 * Wraps one call on a target with a single object argument, so it can be queued and run later on
 * another thread. The caller picks the action with an opcode, and both fields are stored untyped.
 * run() casts the target and the argument to the types that opcode needs and passes them to one
 * static handler. The handlers span RTC callbacks, stats, packet dispatch, link events,
 * trace-route results, UI pages, crash handling and video frames.
 */
package com.netease.lava.nertc.impl;

import android.net.Uri;

import com.netease.lava.nertc.impl.stats.NERtcStatsObserverWrapper;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;
import com.netease.lava.webrtc.VideoFrame;
import com.netease.nimlib.net.trace.TraceRoute;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberListActivity;
import com.netease.yunxin.lite.util.catcher.extra.YXExceptionHandler;
import com.netease.yunxin.lite.util.catcher.sdk.YXCatcherComponent;
import com.netease.yunxin.lite.video.LiteNativeCapturerObserver;

public final class CallbackRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * The parameters arrive as target, argument and opcode. This order differs from the order the
     * fields are assigned in, so callers must keep to the parameter order.
     */
    public CallbackRunnable(Object target, Object argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Nothing is checked at construction, so a target or argument that does not suit the
        // opcode only fails with ClassCastException when run() executes. A null argument passes
        // the casts and reaches the handler unchanged.
        switch (opcode) {
            case 0:
                NERtcSinkWrapper.notifyLastmileProbeResult((NERtcCallbackEx) target, (LastmileProbeResult)argument);
                break;
            case 1:
                NERtcStatsObserverWrapper.dispatchVideoSendStats((NERtcStatsObserverWrapper) target, (NERtcVideoSendStats) argument);
                break;
            case 2:
                // Here the "target" is the request and the "argument" is the protocol packet. Both
                // are handed to the packet dispatcher, which is not a method of either object.
                com.netease.nimlib.biz.handler.dispatch.PacketDispatcher.dispatch((com.netease.nimlib.biz.protocol.request.PacketRequest) target, (com.netease.nimlib.biz.protocol.ProtocolPacket) argument);
                break;
            case 3:
                com.netease.nimlib.net.link.client.LinkClient.handleEvent((com.netease.nimlib.net.link.client.LinkClient) target, (com.netease.nimlib.net.link.client.LinkEvent) argument);
                break;
            case 4:
                // The trace-route result is delivered back to the TraceRoute that produced it,
                // which is the stored target.
                TraceRoute.deliverResult((TraceRoute) target, (TraceRoute.TraceResult) argument);
                break;
            case 5:
                ChatBaseFragment.handleUri((ChatBaseFragment) target, (Uri) argument);
                break;
            case 6:
                BaseTeamMemberListActivity.handleMember((BaseTeamMemberListActivity) target, (UserInfoWithTeam) argument);
                break;
            case 7:
                YXExceptionHandler.handleComponent((YXExceptionHandler) target, (YXCatcherComponent) argument);
                break;
            // Opcode 8 and every value outside 0–7 land here. This means an unexpected opcode is
            // treated as a video frame delivery rather than being rejected.
            default:
                LiteNativeCapturerObserver.deliverFrame((LiteNativeCapturerObserver) target, (VideoFrame) argument);
                break;
        }
    }
}
