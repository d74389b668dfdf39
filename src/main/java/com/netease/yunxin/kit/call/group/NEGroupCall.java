package com.netease.yunxin.kit.call.group;

/**
 * 群组通话：当前进行中的群呼（没有时为 null）。
 */
public class NEGroupCall {
    private static final NEGroupCall INSTANCE = new NEGroupCall();
    private NEGroupCallInfo currentGroupCallInfo;

    public static NEGroupCall instance() {
        return INSTANCE;
    }

    public NEGroupCallInfo currentGroupCallInfo() {
        return currentGroupCallInfo;
    }
}
