/*
 * Holds the result of a pass-through proxy call: a status code, any error, the raw proxy data, and
 * a business code read from the JSON body. The constructor does not parse anything, so callers
 * must call parse before isSuccessful can ever be true.
 */
package com.netease.yunxin.kit.call.group.internal.net.response;

import android.text.TextUtils;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse {
    private static final String TAG = "BaseResponse";
    public final int code;
    public final Throwable error;
    public final PassthroughProxyData proxyData;
    /**
     * Stays -1 until parse reads a body, so a null, empty or malformed body makes isSuccessful
     * false; a well-formed body with no "code" key gives 0 from optInt.
     */
    public int dataCode = -1;

    public BaseResponse(int code, Throwable error, PassthroughProxyData proxyData) {
        this.code = code;
        this.error = error;
        this.proxyData = proxyData;
    }

    public String getDataContent(PassthroughProxyData data) {
        return data == null ? "PassthroughProxyData{}" :
                "PassthroughProxyData{" +
                        "path:" + data.getPath() + "," +
                        "header:" + data.getHeader() + "," +
                        "method:" + data.getMethod() + "," +
                        "body:" + data.getBody() + "}";
    }

    public boolean isSuccessful() {
        // Both codes must match: for example, code 200 with dataCode 5 is false, and so is code
        // 500 with dataCode 0.
        return code == 200 && dataCode == 0;
    }

    public void parse(PassthroughProxyData data) {
        if (data != null && !TextUtils.isEmpty(data.getBody())) {
            try {
                JSONObject root = new JSONObject(data.getBody());
                dataCode = root.optInt("code");
            } catch (JSONException e) {
                ALog.e(TAG, "parse error.", e);
            }
        }
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", error=" + error +
                ", proxyData=" + proxyData +
                ", dataCode=" + dataCode +
                '}';
    }
}
