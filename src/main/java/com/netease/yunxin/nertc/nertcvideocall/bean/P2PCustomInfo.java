package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

/**
 * 一对一信令的自定义信息（JSON）：通话 ID、RTC 频道名、版本、附加信息、类型、结束原因等；读不出时为 null。
 */
public class P2PCustomInfo {
    private String callId;
    private String channelName;
    private String version;
    private String extraInfo;
    /**
     * Fields are boxed so that unset values stay null. getHangupReasonCode relies on this.
     */
    private Integer callType;
    private String globalExtra;
    private Integer hangupReasonCode;
    private Boolean caller;
    private String accId;

    public static P2PCustomInfo instance() {
        return new P2PCustomInfo();
    }

    public static P2PCustomInfo fromJson(String json) {
        // Returns null for null or for text whose trimmed form does not start with "{". For
        // example, "abc" or "[1]" give null without parsing, while "  {...}" is parsed.
        return json == null || !json.trim().startsWith("{") ? null : GsonUtils.fromJson(json, P2PCustomInfo.class);
    }

    public P2PCustomInfo callId(String callId) {
        this.callId = callId;
        return this;
    }

    public P2PCustomInfo channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public P2PCustomInfo version(String version) {
        this.version = version;
        return this;
    }

    public P2PCustomInfo extraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    /**
     * Takes an int, so once this is called the field is never null.
     */
    public P2PCustomInfo callType(int callType) {
        this.callType = callType;
        return this;
    }

    public P2PCustomInfo globalExtra(String globalExtra) {
        this.globalExtra = globalExtra;
        return this;
    }

    public P2PCustomInfo hangupReasonCode(Integer hangupReasonCode) {
        this.hangupReasonCode = hangupReasonCode;
        return this;
    }

    public P2PCustomInfo caller(boolean caller) {
        this.caller = caller;
        return this;
    }

    public P2PCustomInfo accId(String accId) {
        this.accId = accId;
        return this;
    }

    public String toJson() {
        return GsonUtils.toJson(this);
    }

    /**
     * Returns defaultCode only when the field is absent. For example, with no reason set,
     * getHangupReasonCode(5) returns 5.
     */
    public int getHangupReasonCode(int defaultCode) {
        return hangupReasonCode == null ? defaultCode : hangupReasonCode;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getCallId() {
        return callId;
    }

    public String getGlobalExtra() {
        return globalExtra;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getVersion() {
        return version;
    }
}
