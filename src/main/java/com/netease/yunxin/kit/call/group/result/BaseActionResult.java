package com.netease.yunxin.kit.call.group.result;

/**
 * 群呼操作的结果：传输的码（200 为成功）、服务端的码（0 为成功）与通话 ID。
 */
public class BaseActionResult {
    public final int sdkCode;
    public final int dataCode;
    public final String callId;

    /**
     * subCode is stored as dataCode.
     */
    public BaseActionResult(int sdkCode, int subCode, String callId) {
        this.sdkCode = sdkCode;
        this.dataCode = subCode;
        this.callId = callId;
    }
}
