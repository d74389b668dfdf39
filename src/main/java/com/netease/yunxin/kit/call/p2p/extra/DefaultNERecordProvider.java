package com.netease.yunxin.kit.call.p2p.extra;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;

/**
 * 默认的话单去处：记入与对方的单聊，作为一条通话消息（语音或视频通话，及取消、被拒、超时或忙线）。
 */
public class DefaultNERecordProvider implements NERecordProvider {
    /** 话单状态 2 取消，3 被拒，4 超时，5 忙线 的说明 */
    private static final String[] STATES = {"", "", "已取消", "对方已拒绝", "未接听", "对方忙线"};

    @Override
    public void onRecordSend(NERecord record) {
        ALog.i("DefaultNERecordProvider", String.valueOf(record));
        // Any state outside 0 to 5, and states 0 and 1, get no suffix text.
        String state = record.callState >= 0 && record.callState < STATES.length ? STATES[record.callState] : "";
        // Sent to record.accId as a one-to-one message. callType 2 is labelled video, and every
        // other value is labelled voice.
        NIMClient.getService(MsgService.class).sendMessage(record.accId, MsgTypeEnum.nrtc_netcall,
                (record.callType == 2 ? "[视频通话] " : "[语音通话] ") + state, new NetCallAttachment(record.callType));
    }
}
