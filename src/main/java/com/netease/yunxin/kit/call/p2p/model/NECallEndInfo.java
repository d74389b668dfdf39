/*
 * Carries why a call ended: a numeric reason code, a message and an extra string. reasonCode and
 * message are fixed at construction, while extraString is not final and can be reassigned
 * afterward.
 */
package com.netease.yunxin.kit.call.p2p.model;

/**
 * 呼叫结束原因信息
 */
public class NECallEndInfo {

    /**
     * 结束原因码
     */
    public final int reasonCode;

    /**
     * 结束原因
     */
    public final String message;

    /**
     * 结束原因扩展信息
     */
    public String extraString;

    public NECallEndInfo(int reasonCode, String message, String extraString) {
        this.reasonCode = reasonCode;
        this.message = message;
        this.extraString = extraString;
    }

    @Override
    public String toString() {
        return "NECallEndInfo{" +
                "reasonCode=" + reasonCode +
                ", message='" + message + '\'' +
                ", extraString='" + extraString + '\'' +
                '}';
    }
}
