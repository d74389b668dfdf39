/*
 * Request that reads a call's info. It targets the plain call path with method code 1 and sends no
 * body. accId only appears in toString; the header's user comes from the static currentUserAccId.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.Map;

public class QueryCallInfoRequest extends BaseRequest {
    public String callId;
    public String accId;

    public QueryCallInfoRequest(String callId, String accId) {
        this.callId = callId;
        this.accId = accId;
    }

    @Override
    public int prepareForMethod() {
        return 1;
    }

    @Override
    public Map<String, Object> prepareForBodyWithMap() {
        // Returns the base's null, so prepareForBody yields null and no body is sent.
        return super.prepareForBodyWithMap();
    }

    @Override
    public String prepareForPath() {
        StringBuilder builder = new StringBuilder();
        // Gives the same path as CallRequest for the same callId; only the method code and the
        // missing body differ.
        builder.append("/scene/groupCall/").append(appKey).append("/call/");
        if (!TextUtils.isEmpty(callId)) {
            builder.append(callId);
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "QueryCallInfoRequest{" +
                "appKey='" + InfoFilterUtils.subInfo(appKey) + '\'' +
                ", callId='" + callId + '\'' +
                ", accId='" + accId + '\'' +
                '}';
    }
}
