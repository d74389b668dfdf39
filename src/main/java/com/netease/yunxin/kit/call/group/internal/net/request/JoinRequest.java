/*
 * Request that joins the current user to a call. It sends the user's RTC uid and account id to the
 * call's member/join path.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.HashMap;
import java.util.Map;

public class JoinRequest extends BaseRequest {
    public String callId;
    public String accId;
    public long rtcUid;

    public JoinRequest(String callId, String accId, long rtcUid) {
        this.callId = callId;
        this.accId = accId;
        this.rtcUid = rtcUid;
    }

    @Override
    public int prepareForMethod() {
        return 2;
    }

    @Override
    public Map<String, Object> prepareForBodyWithMap() {
        HashMap<String, Object> body = new HashMap<>();
        // Unlike CallRequest and UpdateRequest, the uid goes in unconditionally, so a uid of 0 is
        // sent as 0 rather than left out.
        body.put("currentUserUid", rtcUid);
        body.put("currentUserAccId", accId);

        return body;
    }

    @Override
    public String prepareForPath() {
        StringBuilder builder = new StringBuilder();
        // With app key "k" and callId "abc" the path is "/scene/groupCall/k/call/abc/member/join".
        builder.append("/scene/groupCall/").append(appKey).append("/call/");
        if (!TextUtils.isEmpty(callId)) {
            builder.append(callId);
        }
        builder.append("/member/join");

        return builder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "JoinRequest{" +
                "appKey='" + InfoFilterUtils.subInfo(appKey) + '\'' +
                ", callId='" + callId + '\'' +
                ", accId='" + accId + '\'' +
                ", rtcUid=" + rtcUid +
                '}';
    }
}
