package com.netease.yunxin.kit.alog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 日志的一行：名称与依次追加的参数，toValue() 得到 "名称{键=值, ...}"。
 */
public class ParameterMap {
    private final String name;
    private final Map<String, Object> params = new LinkedHashMap<>();

    public ParameterMap(String name) {
        this.name = name;
    }

    public ParameterMap append(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Example: new ParameterMap("join").append("callId", "a").append("uid", 5) gives
     * join{callId=a, uid=5}. A repeated key keeps its first position but takes the new value.
     */
    public String toValue() {
        return name + params;
    }
}
