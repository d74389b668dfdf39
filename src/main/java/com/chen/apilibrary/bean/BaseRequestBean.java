/*
 * Collects request parameters in a key-to-value map, which callers read back as the request body.
 */
package com.chen.apilibrary.bean;

import java.util.HashMap;
import java.util.Map;

import maps.model.parcel.ResultUtilsKt;

public class BaseRequestBean extends BaseBean {

    private Map<String, Object> body = new HashMap<>();

    public void addParams(String key, String value) {
        addParams(key, value, true);
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }

    public void addParams(String key, Object object) {
        // The map is recreated when setBody(null) has cleared it, so adding a parameter never hits
        // a null map.
        if (body == null) {
            body = new HashMap<>();
        }
        body.put(key, object);
    }

    /**
     * Puts the current token from ResultUtilsKt under "token" before returning the map. Because
     * this is a map put, any earlier "token" entry is overwritten.
     */
    public Map<String, Object> getBody(boolean x) {
        addParams("token", ResultUtilsKt.getToken(), false);
        return body;
    }

    public void addParams(String key, String value, boolean z) {
        if (body == null) {
            body = new HashMap<>();
        }
        body.put(key, value);
    }
}
