/*
 * Holds one server response: a code, a message, an untyped data payload, and optional reset token
 * and url fields.
 */
package com.chen.apilibrary.bean;

import android.text.TextUtils;

public class BaseResponseData extends BaseBean {
    private String code;
    /**
     * The payload is kept as Object, so callers must cast or convert it to the type they expect.
     */
    private Object data;
    private String msg;
    private String resetToken;
    private String url;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /**
     * Falls back to "-unknown-" when msg is null or empty, so callers can show the message without
     * a null check.
     */
    public String getMsg() {
        return TextUtils.isEmpty(msg) ? "-unknown-" : msg;
    }

    public String getResetToken() {
        return resetToken;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResetToken(String resetToken) {
        this.resetToken = resetToken;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
