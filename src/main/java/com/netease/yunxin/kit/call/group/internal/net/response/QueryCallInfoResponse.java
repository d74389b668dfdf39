/*
 * Reads the caller, the invite, safe and join modes, extra info, start time, channel name and a
 * timeout from the body's "data" object. As in the other responses, the base parse sets the
 * business code from the same body first, and a missing "data" object leaves all of these fields
 * at their defaults. No member list is read.
 */
package com.netease.yunxin.kit.call.group.internal.net.response;

import android.text.TextUtils;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueryCallInfoResponse extends BaseResponse {
    public static final String TAG = "QueryCallInfoResponse";
    public String callId;
    public String callerAccId;
    public long callerRtcUid;
    public int inviteMode;
    public int rtcSafeMode;
    public int joinMode;
    public String extraInfo;
    public long startTimestamp;
    /**
     * Copied as given by optInt; missing gives 0, and the code attaches no unit to it.
     */
    public int timeout;
    public String rtcChannelName;

    public QueryCallInfoResponse(int code, Throwable error, PassthroughProxyData proxyData) {
        super(code, error, proxyData);
    }

    @Override
    public void parse(PassthroughProxyData data) {
        super.parse(data);
        if (data != null && !TextUtils.isEmpty(data.getBody())) {
            try {
                JSONObject root = new JSONObject(data.getBody());
                JSONObject content = root.optJSONObject("data");
                if (content == null) {
                    return;
                }
                callId = content.optString("callId");
                // The account and uid come from the keys "callerAccid" and "callerUid", and the
                // safe mode comes from "safeMode".
                callerAccId = content.optString("callerAccid");
                callerRtcUid = content.optLong("callerUid");
                startTimestamp = content.optLong("startTimestamp");
                inviteMode = content.optInt("inviteMode");
                rtcSafeMode = content.optInt("safeMode");
                joinMode = content.optInt("joinMode");
                extraInfo = content.optString("extraInfo");
                // This body names the channel "channelName", unlike the "rtcChannelName" key read
                // by CallResponse, JoinResponse and UpdateResponse.
                rtcChannelName = content.optString("channelName");
                timeout = content.optInt("timeout");
            } catch (JSONException e) {
                ALog.e(TAG, "parse error.", e);
            }
        }
    }

    @Override
    public String toString() {
        return "QueryCallInfoResponse{" +
                "code=" + code +
                ", error=" + error +
                ", proxyData=" + getDataContent(proxyData) +
                ", dataCode=" + dataCode +
                ", callId='" + callId + '\'' +
                ", callerAccId='" + callerAccId + '\'' +
                ", callerRtcUid=" + callerRtcUid +
                ", inviteMode=" + inviteMode +
                ", rtcSafeMode=" + rtcSafeMode +
                ", joinMode=" + joinMode +
                ", extraInfo='" + extraInfo + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", rtcChannelName='" + rtcChannelName + '\'' +
                ", timeout=" + timeout +
                '}';
    }
}
