/*
 * Reads only a call id from the body's "data" object, on top of the business code set by the base
 * parse.
 */
package com.netease.yunxin.kit.call.group.internal.net.response;

import android.text.TextUtils;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;

import org.json.JSONException;
import org.json.JSONObject;

public final class InviteResponse extends BaseResponse {
    public static final String TAG = "InviteResponse";
    public String callId;

    public InviteResponse(int code, Throwable error, PassthroughProxyData proxyData) {
        super(code, error, proxyData);
    }

    @Override
    public void parse(PassthroughProxyData data) {
        super.parse(data);
        if (data != null && !TextUtils.isEmpty(data.getBody())) {
            try {
                JSONObject root = new JSONObject(data.getBody());
                // An absent or non-object "data" returns with callId still null; a "data" object
                // without "callId" gives "" instead.
                JSONObject content = root.optJSONObject("data");
                if (content == null) {
                    return;
                }
                callId = content.optString("callId");
            } catch (JSONException e) {
                ALog.e(TAG, "parse error.", e);
            }
        }
    }

    @Override
    public String toString() {
        // proxyData is printed through getDataContent, which shows path, header, method and body.
        return "InviteResponse{" +
                "code=" + code +
                ", error=" + error +
                ", proxyData=" + getDataContent(proxyData) +
                ", callId='" + callId + '\'' +
                '}';
    }
}
