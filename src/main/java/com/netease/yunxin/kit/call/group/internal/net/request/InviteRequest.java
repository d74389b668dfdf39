/*
 * Request that invites more callees into an existing call. It posts the callee list and the
 * current account to the call's member/invite path. The list is copied at construction, so the
 * request keeps a snapshot.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class InviteRequest extends BaseRequest {
    public final List<String> calleeList = new ArrayList<>();
    public String callId;
    public String accId;

    public InviteRequest(String callId, String accId, @NonNull List<String> calleeList) {
        // Rejects a null list up front, since @NonNull alone is not enforced at runtime.
        Objects.requireNonNull(calleeList);
        this.calleeList.addAll(calleeList);
        this.callId = callId;
        this.accId = accId;
    }

    @Override
    public int prepareForMethod() {
        return 2;
    }

    @Override
    public Map<String, Object> prepareForBodyWithMap() {
        HashMap<String, Object> body = new HashMap<>();
        // The copied list goes into the map as is and is serialized by GsonUtils when
        // prepareForBody runs.
        body.put("calleeList", calleeList);
        body.put("currentUserAccId", accId);

        return body;
    }

    @Override
    public String prepareForPath() {
        StringBuilder builder = new StringBuilder();
        builder.append("/scene/groupCall/").append(appKey).append("/call/");
        // With app key "k" and callId "abc" the path is
        // "/scene/groupCall/k/call/abc/member/invite".
        if (!TextUtils.isEmpty(callId)) {
            builder.append(callId);
        }
        builder.append("/member/invite");

        return builder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "InviteRequest{" +
                "appKey='" + InfoFilterUtils.subInfo(appKey) + '\'' +
                ", calleeList=" + calleeList +
                ", callId='" + callId + '\'' +
                ", accId='" + accId + '\'' +
                '}';
    }
}
