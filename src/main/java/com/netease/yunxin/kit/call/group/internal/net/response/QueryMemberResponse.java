/*
 * Reads the caller's account, RTC uid and state, plus the members of the call as GroupCallMember
 * objects. After the base parse sets the business code, the body is parsed again and
 * "data.members" is walked in array order, keeping only object entries.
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

public final class QueryMemberResponse extends BaseResponse {
    private static final String TAG = "QueryMemberResponse";
    public String callId;
    public String callerAccId;
    public long callerRtcUid;
    public int callerState;
    /**
     * Filled in array order and never cleared, so a second parse on the same instance appends a
     * copy of each member. A missing "members" array leaves the list empty, not null.
     */
    public List<GroupCallMember> userList = new ArrayList<>();

    public QueryMemberResponse(int code, Throwable error, PassthroughProxyData proxyData) {
        super(code, error, proxyData);
    }

    @Override
    public void parse(PassthroughProxyData data) {
        // The base parse fills dataCode first, so isSuccessful works even when "data" is missing.
        super.parse(data);
        if (data != null && !TextUtils.isEmpty(data.getBody())) {
            try {
                JSONObject root = new JSONObject(data.getBody());
                JSONObject content = root.optJSONObject("data");
                if (content == null) {
                    return;
                }
                callId = content.optString("callId");
                callerAccId = content.optString("callerAccid");
                callerRtcUid = content.optLong("callerUid");
                // Read from its own key and kept separate from each member's "state".
                callerState = content.optInt("callerState");
                JSONArray members = content.optJSONArray("members");
                if (members != null) {
                    for (int i = 0; i < members.length(); i++) {
                        Object o = members.opt(i);
                        if (o instanceof JSONObject) {
                            JSONObject member = (JSONObject) o;
                            // Missing keys default to "" for the account and 0 for the uid and
                            // state, so an entry {} still adds a member built from "" and 0.
                            GroupCallMember callMember = new GroupCallMember(member.optString("imAccid"), member.optLong("rtcUid"));
                            callMember.state = member.optInt("state");
                            userList.add(callMember);
                        }
                    }
                }
            } catch (JSONException e) {
                // Because the failure happens at the JSONObject constructor, userList and the
                // other fields are untouched when this is logged.
                ALog.e(TAG, "parse error.", e);
            }
        }
    }

    @Override
    public String toString() {
        return "QueryMemberResponse{" +
                "code=" + code +
                ", error=" + error +
                ", proxyData=" + getDataContent(proxyData) +
                ", dataCode=" + dataCode +
                ", callId='" + callId + '\'' +
                ", callerAccId='" + callerAccId + '\'' +
                ", callerRtcUid=" + callerRtcUid +
                ", callerState=" + callerState +
                ", userList=" + userList +
                '}';
    }
}
