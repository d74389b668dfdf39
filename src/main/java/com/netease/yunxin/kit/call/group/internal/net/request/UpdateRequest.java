/*
 * Request that reports a member's state change in a call. The account and state go into the path,
 * while the RTC uid and reason go into the body. Both path values are appended as given, with no
 * encoding.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateRequest extends BaseRequest {
    public String callId;
    public String userAccId;
    public long userRtcUid;
    public String state;
    public String reason;

    public UpdateRequest(
            String callId, String userAccId,
            long userRtcUid, String state, String reason
    ) {
        this.callId = callId;
        this.userAccId = userAccId;
        this.userRtcUid = userRtcUid;
        this.state = state;
        this.reason = reason;
    }

    @Override
    public int prepareForMethod() {
        return 2;
    }

    @Override
    public Map<String, Object> prepareForBodyWithMap() {
        HashMap<String, Object> body = new HashMap<>();
        // A uid of 0 or below is left out, as in CallRequest.
        if (userRtcUid > 0) {
            body.put("currentUserUid", userRtcUid);
        }
        // The reason is put even when null, unlike the uid above.
        body.put("reason", reason);

        return body;
    }

    @Override
    public String prepareForPath() {
        StringBuilder builder = new StringBuilder();
        builder.append("/scene/groupCall/").append(appKey).append("/call/");
        if (!TextUtils.isEmpty(callId)) {
            builder.append(callId);
        }
        // With callId "abc", account "u1" and state "s", the path ends in
        // "/call/abc/member/u1/state/s". A null state is appended as the text "null".
        builder.append("/member/").append(userAccId);
        builder.append("/state/").append(state);

        return builder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "UpdateRequest{" +
                "appKey='" + InfoFilterUtils.subInfo(appKey) + '\'' +
                ", callId='" + callId + '\'' +
                ", userAccId='" + userAccId + '\'' +
                ", userRtcUid=" + userRtcUid +
                ", state='" + state + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
