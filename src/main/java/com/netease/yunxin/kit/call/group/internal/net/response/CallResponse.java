/*
 * Reads a call id, caller RTC uid, start time, RTC token and channel name from the body's "data"
 * object, on top of the base business code. parse runs the base parse first, then parses the same
 * body a second time to get these fields.
 */
package com.netease.yunxin.kit.call.group.internal.net.response;

import android.text.TextUtils;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallResponse extends BaseResponse {
    private static final String TAG = "CallResponse";
    public String callId;
    public long callerRtcUid;
    public long startTimestamp;
    public String rtcToken;
    public String rtcChannelName;

    public CallResponse(int code, Throwable error, PassthroughProxyData proxyData) {
        super(code, error, proxyData);
    }

    @Override
    public void parse(PassthroughProxyData data) {
        super.parse(data);
        if (data != null && !TextUtils.isEmpty(data.getBody())) {
            try {
                JSONObject root = new JSONObject(data.getBody());
                // A missing or non-object "data" returns early, leaving the strings null and the
                // numbers 0, while dataCode has already been set by the base parse.
                JSONObject content = root.optJSONObject("data");
                if (content == null) {
                    return;
                }
                callId = content.optString("callId");
                // The server key is "callerUid"; missing keys give "" for strings and 0 for longs.
                callerRtcUid = content.optLong("callerUid");
                startTimestamp = content.optLong("startTimestamp");
                rtcToken = content.optString("rtcToken");
                rtcChannelName = content.optString("rtcChannelName");
            } catch (JSONException e) {
                ALog.e(TAG, "parse error.", e);
            }
        }
    }

    @Override
    public String toString() {
        return "CallResponse{" +
                "code=" + code +
                ", error=" + error +
                ", proxyData=" + getDataContent(proxyData) +
                ", dataCode=" + dataCode +
                ", callId='" + callId + '\'' +
                ", callerRtcUid=" + callerRtcUid +
                ", rtcToken='" + rtcToken + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", rtcChannelName='" + rtcChannelName + '\'' +
                '}';
    }
}
