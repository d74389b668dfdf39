/*
 * Request that starts a group call. It copies the callee list, then builds a path from the app key
 * and call id and a JSON body of call options. Optional values (caller uid, group, push param,
 * extra info) are left out of the body when unset, while the mode fields and timeout always go in
 * with their defaults. The fields are public and mutable, so groupId, groupType, pushParam and the
 * modes can be set after construction and before toProxyData.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.call.group.param.GroupPushParam;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CallRequest extends BaseRequest {
    /**
     * Holds a copy, so later changes to the caller's list don't alter this request.
     */
    public final List<String> calleeList = new ArrayList<>();
    public String callId;
    public String callerAccId;
    public long callerUid;
    public String groupId;
    public int groupType;
    public int inviteMode = 0;
    public int rtcSafeMode = 1;
    public int joinMode = 0;
    public GroupPushParam pushParam;
    public String extraInfo;
    public int timeout;

    public CallRequest(
            String callId, String callerAccId,
            long callerUid, List<String> calleeList,
            String extraInfo, int timeout
    ) {
        // A null callee list fails fast here with a NullPointerException.
        Objects.requireNonNull(calleeList);
        this.calleeList.addAll(calleeList);
        this.callId = callId;
        this.callerAccId = callerAccId;
        this.callerUid = callerUid;
        this.extraInfo = extraInfo;
        this.timeout = timeout;
    }

    @Override
    public int prepareForMethod() {
        return 3;
    }

    @Override
    public Map<String, Object> prepareForBodyWithMap() {
        HashMap<String, Object> body = new HashMap<>();
        // A uid of 0 or below counts as unset and is left out.
        if (callerUid > 0) {
            body.put("callerUid", callerUid);
        }
        body.put("calleeList", calleeList);
        // Group info is sent only as a pair. Both a non-empty groupId and a nonzero groupType are
        // needed; otherwise neither key appears.
        if (!TextUtils.isEmpty(groupId) && groupType != 0) {
            body.put("groupId", groupId);
            body.put("groupType", groupType);
        }
        body.put("inviteMode", inviteMode);
        body.put("safeMode", rtcSafeMode);
        body.put("joinMode", joinMode);
        body.put("timeout", timeout);
        if (pushParam != null) {
            body.put("pushParam", pushParam);
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            body.put("extraInfo", extraInfo);
        }
        return body;
    }

    @Override
    public String prepareForPath() {
        StringBuilder builder = new StringBuilder();
        // With app key "k" and callId "abc" the path is "/scene/groupCall/k/call/abc"; an empty
        // callId leaves it ending at "/call/".
        builder.append("/scene/groupCall/").append(appKey).append("/call/");
        if (!TextUtils.isEmpty(callId)) {
            builder.append(callId);
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        // The app key passes through InfoFilterUtils.subInfo before it reaches logs; the other
        // fields print as they are.
        return "CallRequest{" +
                "appKey='" + InfoFilterUtils.subInfo(appKey) + '\'' +
                ", calleeList=" + calleeList +
                ", callId='" + callId + '\'' +
                ", callerAccId='" + callerAccId + '\'' +
                ", callerUid=" + callerUid +
                ", groupId='" + groupId + '\'' +
                ", groupType=" + groupType +
                ", inviteMode=" + inviteMode +
                ", rtcSafeMode=" + rtcSafeMode +
                ", joinMode=" + joinMode +
                ", pushParam='" + pushParam + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                ", timeout=" + timeout +
                '}';
    }
}
