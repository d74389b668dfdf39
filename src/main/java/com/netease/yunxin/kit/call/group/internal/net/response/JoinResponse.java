/*
 * Reads caller identity and state, group id and type, several modes, extra info, start time, RTC
 * token and channel, and the member list from the body's "data" object. parse first calls the base
 * parse to get the business code, then parses the same body again for these fields. Each member
 * entry becomes a GroupCallMember built from its "imAccid" and "rtcUid" values, with its "state"
 * copied afterwards. Every field keeps its Java default until parse finds a "data" object.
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

public final class JoinResponse extends BaseResponse {
    public static final String TAG = "JoinResponse";
    public String callId;
    public String callerAccId;
    public long callerRtcUid;
    public int callerState;
    /**
     * Starts empty and is only ever appended to, so calling parse twice on the same instance lists
     * each member twice.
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

    public JoinResponse(int code, Throwable error, PassthroughProxyData proxyData) {
        super(code, error, proxyData);
    }

    @Override
    public void parse(PassthroughProxyData data) {
        super.parse(data);
        if (data != null && !TextUtils.isEmpty(data.getBody())) {
            try {
                JSONObject root = new JSONObject(data.getBody());
                JSONObject content = root.optJSONObject("data");
                // With no "data" object the method returns after the base parse, so isSuccessful
                // can still be true (code 200, dataCode 0) while callId is null and userList is
                // empty.
                if (content == null) {
                    return;
                }
                callId = content.optString("callId");
                // Server keys differ from the field names: "callerAccid", "callerUid" and, further
                // down, "safeMode" fill callerAccId, callerRtcUid and rtcSafeMode.
                callerAccId = content.optString("callerAccid");
                callerRtcUid = content.optLong("callerUid");
                callerState = content.optInt("callerState");
                startTimestamp = content.optLong("startTimestamp");
                rtcToken = content.optString("rtcToken");
                groupId = content.optString("groupId");
                groupType = content.optInt("groupType");
                inviteMode = content.optInt("inviteMode");
                rtcSafeMode = content.optInt("safeMode");
                joinMode = content.optInt("joinMode");
                extraInfo = content.optString("extraInfo");
                rtcChannelName = content.optString("rtcChannelName");
                JSONArray members = content.optJSONArray("members");
                if (members != null) {
                    for (int i = 0; i < members.length(); i++) {
                        // opt returns the raw element, so nulls, numbers and strings in the array
                        // are skipped and only objects become members. For example,
                        // [{"imAccid":"a","rtcUid":7,"state":1}, 3] yields one GroupCallMember
                        // built from "a" and 7 with state 1.
                        Object o = members.opt(i);
                        if (o instanceof JSONObject) {
                            JSONObject member = (JSONObject) o;
                            GroupCallMember callMember = new GroupCallMember(member.optString("imAccid"), member.optLong("rtcUid"));
                            callMember.state = member.optInt("state");
                            userList.add(callMember);
                        }
                    }
                }
            } catch (JSONException e) {
                ALog.e(TAG, "parse error.", e);
            }
        }
    }

    @Override
    public String toString() {
        return "JoinResponse{" +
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
