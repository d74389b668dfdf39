/*
 * Carries the id of a hung-up group call, fixed at construction, plus a reason that may be set
 * later and is null until then.
 */
package com.netease.yunxin.kit.call.group;

/**
 * Hang-up event of a group call.
 */
public class GroupCallHangupEvent {

    public final String callId;
    public String reason;

    public GroupCallHangupEvent(String callId){
        this.callId = callId;
    }

    @Override
    public String toString() {
        return "GroupCallHangupEvent{" +
                "callId='" + callId + '\'' +
                ", reason=" + reason +
                '}';
    }

}
