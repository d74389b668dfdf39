/*
 * Deduplicates incoming signalling channel events by remembering the ones already seen in one
 * static list shared by all callers. canFilterSameEvent both answers and records for each event,
 * and reset empties the record so later events are treated as new.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.List;

final class EventFilterHelper {

    private static final String TAG = "EventFilterHelper";

    /**
     * Grows by one for each event not judged a repeat, including every JOIN and CONTROL event,
     * until reset is called.
     */
    private static final List<ChannelCommonEvent> handledIMEventList = new ArrayList<>();

    public EventFilterHelper() {
    }

    //根据IM 是否处理过相应的事件来过滤
    public synchronized static boolean canFilterSameEvent(ChannelCommonEvent channelCommonEvent) {
        // Null events and events without channel info are reported as filterable and are never
        // recorded.
        if (channelCommonEvent == null) {
            ALog.d(TAG, "canFilterSameEvent, event is null. - true");
            return true;
        }

        ChannelBaseInfo baseInfo = channelCommonEvent.getChannelBaseInfo();
        if (baseInfo == null) {
            ALog.d(TAG, "canFilterSameEvent, baseInfo is null. - true");
            return true;
        }
        String fromAccount = channelCommonEvent.getFromAccountId();
        String channelId = baseInfo.getChannelId();
        SignallingEventType handlingEventType = channelCommonEvent.getEventType();
        boolean isHandled = false;
        for (ChannelCommonEvent event : handledIMEventList) {
            if (event == null) {
                continue;
            }
            ChannelBaseInfo channelBaseInfo = event.getChannelBaseInfo();
            if (channelBaseInfo == null) {
                continue;
            }
            // A repeat needs the same event type, channel id and sender, and TextUtils.equals
            // treats two null ids as equal. JOIN and CONTROL never count as repeats, so two JOIN
            // events from one account on one channel both return false and are both stored.
            if (handlingEventType != SignallingEventType.JOIN && handlingEventType!= SignallingEventType.CONTROL &&
                    event.getEventType() == handlingEventType &&
                    TextUtils.equals(channelId, channelBaseInfo.getChannelId()) &&
                    TextUtils.equals(fromAccount, event.getFromAccountId())) {
                isHandled = true;
                break;
            }
        }
        if (!isHandled) {
            handledIMEventList.add(channelCommonEvent);
        }
        ALog.d(TAG, "canFilterSameEvent,  handlingEventType is " + handlingEventType +
                ".- " + isHandled);
        return isHandled;
    }

    public synchronized static void reset() {
        handledIMEventList.clear();
    }

}
