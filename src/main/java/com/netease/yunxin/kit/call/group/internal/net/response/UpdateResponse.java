/*
 * Reads the same fields with the same key mapping as JoinResponse: caller identity and state,
 * group id and type, invite, safe and join modes, extra info, start time, RTC token and channel,
 * and the member list. The base parse sets dataCode first, then this parse reads the "data" object
 * of the same body. If that object is absent, every field here keeps its default. Member entries
 * become GroupCallMember objects in array order.
 */
package com.netease.yunxin.kit.call.group.internal.net.response;

import android.text.TextUtils;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.group.GroupCallMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateResponse extends BaseResponse {
    private static final String TAG = "UpdateResponse";
    public String callId;
    public String callerAccId;
    public long callerRtcUid;
    public int callerState;
    /**
     * parse never resets this list, so reusing an instance for a second body appends to the
     * members it already holds.
     */
    public List<GroupCallMember> userList = new ArrayList<>();
    public String groupId;
    public int groupType;
    public int inviteMode;
    public int rtcSafeMode;
    public int joinMode;
    public String extraInfo;
    public long startTimestamp;
    public String rtcToken;
    public String rtcChannelName;

    public UpdateResponse(int code, Throwable error, PassthroughProxyData proxyData) {
        super(code, error, proxyData);
    }

    @Override
    public void parse(PassthroughProxyData data) {
        super.parse(data);
        if (data != null && !TextUtils.isEmpty(data.getBody())) {
            try {
                JSONObject root = new JSONObject(data.getBody());
                // optJSONObject gives null both when "data" is missing and when it holds a
                // non-object such as a string, and both cases end parsing here.
                JSONObject content = root.optJSONObject("data");
                if (content == null) {
                    return;
                }
                callId = content.optString("callId");
                callerAccId = content.optString("callerAccid");
                callerRtcUid = content.optLong("callerUid");
                callerState = content.optInt("callerState");
                startTimestamp = content.optLong("startTimestamp");
                rtcToken = content.optString("rtcToken");
                groupId = content.optString("groupId");
                groupType = content.optInt("groupType");
                inviteMode = content.optInt("inviteMode");
                // "safeMode" fills rtcSafeMode, just as "callerUid" filled callerRtcUid above.
                rtcSafeMode = content.optInt("safeMode");
                joinMode = content.optInt("joinMode");
                extraInfo = content.optString("extraInfo");
                rtcChannelName = content.optString("rtcChannelName");
                JSONArray members = content.optJSONArray("members");
                if (members != null) {
                    for (int i = 0; i < members.length(); i++) {
                        Object o = members.opt(i);
                        // Non-object elements are skipped. For example, members [null,
                        // {"imAccid":"b","rtcUid":9}] give one GroupCallMember built from "b" and
                        // 9 with state 0, since the missing "state" reads as 0.
                        if (o instanceof JSONObject) {
                            JSONObject member = (JSONObject) o;
                            GroupCallMember callMember = new GroupCallMember(member.optString("imAccid"), member.optLong("rtcUid"));
                            callMember.state = member.optInt("state");
                            userList.add(callMember);
                        }
                    }
                }
            } catch (JSONException e) {
                // The only call that throws is the JSONObject constructor, so a malformed body is
                // logged and no field is changed.
                ALog.e(TAG, "parse error.", e);
            }
        }
    }

    @Override
    public String toString() {
        return "UpdateResponse{" +
                "code=" + code +
                ", error=" + error +
                ", proxyData=" + getDataContent(proxyData) +
                ", dataCode=" + dataCode +
                ", callId='" + callId + '\'' +
                ", callerAccId='" + callerAccId + '\'' +
                ", callerRtcUid=" + callerRtcUid +
                ", callerState=" + callerState +
                ", userList=" + userList +
                ", groupId='" + groupId + '\'' +
                ", groupType=" + groupType +
                ", inviteMode=" + inviteMode +
                ", rtcSafeMode=" + rtcSafeMode +
                ", joinMode=" + joinMode +
                ", extraInfo='" + extraInfo + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", rtcToken='" + rtcToken + '\'' +
                ", rtcChannelName='" + rtcChannelName + '\'' +
                '}';
    }
}
