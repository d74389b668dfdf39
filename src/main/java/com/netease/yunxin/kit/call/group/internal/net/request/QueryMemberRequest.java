/*
 * Request that lists a call's members. It uses the call path plus "/members" with method code 1
 * and no body; accId appears only in the log string.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.Map;

public class QueryMemberRequest extends BaseRequest {
    public String callId;
    public String accId;

    public QueryMemberRequest(String callId, String accId) {
        this.callId = callId;
        this.accId = accId;
    }

    @Override
    public int prepareForMethod() {
        return 1;
    }

    @Override
    public Map<String, Object> prepareForBodyWithMap() {
        // Null body, as in QueryCallInfoRequest, so prepareForBody returns null.
        return super.prepareForBodyWithMap();
    }

    @Override
    public String prepareForPath() {
        StringBuilder builder = new StringBuilder();
        // With app key "k" and callId "abc" the path is "/scene/groupCall/k/call/abc/members".
        builder.append("/scene/groupCall/").append(appKey).append("/call/");
        if (!TextUtils.isEmpty(callId)) {
            builder.append(callId);
        }
        builder.append("/members");

        return builder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "QueryMemberRequest{" +
                "appKey='" + InfoFilterUtils.subInfo(appKey) + '\'' +
                ", callId='" + callId + '\'' +
                ", accId='" + accId + '\'' +
                '}';
    }
}
