package com.netease.yunxin.nertc.nertcvideocall.utils;

import com.google.gson.Gson;

/**
 * JSON 读写；读不出时为 null。
 */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Any parse or type error becomes null, so a null result cannot tell bad input from a
            // JSON null.
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
