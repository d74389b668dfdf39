/*
 * Push settings for a call invitation: a needPush flag, a title, a content string and a payload
 * kept as a JSON string. The shorter constructors chain down to the four-argument String form. On
 * the way, getJsonStringFromMap turns a Map payload into JSON text, walking nested maps, lists and
 * org.json objects recursively. Instances also travel through Android Parcels, written and read
 * field by field in one fixed order.
 */
package com.netease.yunxin.kit.call.p2p.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

/**
 * 呼叫推送配置信息
 */
public class NECallPushConfig implements Parcelable {

    private static final String TAG = "NECallPushConfig";

    /**
     * 推送类型，是否需要推送
     */
    @SerializedName("needPush")
    public final boolean needPush;

    /**
     * 推送标题
     */
    @SerializedName("pushTitle")
    public final String pushTitle;

    /**
     * 推送内容
     */
    @SerializedName("pushContent")
    public final String pushContent;

    /**
     * 推送负载
     */
    @SerializedName("pushPayload")
    public final String pushPayload;

    /**
     * Defaults to needPush true and no payload.
     */
    public NECallPushConfig(String pushTitle, String pushContent) {
        this(pushTitle, pushContent, null);
    }

    public NECallPushConfig(String pushTitle, String pushContent, Map<String, Object> pushPayload) {
        this(true, pushTitle, pushContent, pushPayload);
    }

    public NECallPushConfig(boolean needPush, String pushTitle, String pushContent, Map<String, Object> pushPayload) {
        // A null, empty or unconvertible map becomes a null payload string rather than an error.
        this(needPush, pushTitle, pushContent, getJsonStringFromMap(pushPayload));
    }


    public NECallPushConfig(boolean needPush, String pushTitle, String pushContent, String pushPayload) {
        this.needPush = needPush;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
    }

    private static String getJsonStringFromMap(Map<?, ?> map) {
        // An empty map returns null instead of "{}", so an empty payload and no payload both leave
        // pushPayload null.
        if (map != null && !map.isEmpty()) {
            try {
                JSONObject jsonObject = recursiveParseMap(map);
                return jsonObject.toString();
            } catch (Exception e) {
                ALog.e(TAG, "getJsonStringFromMap exception =" + e.getMessage());
            }
        }
        return null;
    }

    private static JSONArray recursiveParseList(List<?> list) throws JSONException {
        if (null == list) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        // Nested lists and maps become JSONArray and JSONObject. Every other item, including
        // existing JSONObject or JSONArray instances, is added as it is.
        for (Object item : list) {
            if (item instanceof List) {
                jsonArray.put(recursiveParseList((List<?>) item));
            } else if (item instanceof Map) {
                jsonArray.put(recursiveParseMap((Map<?, ?>) item));
            } else {
                jsonArray.put(item);
            }
        }
        return jsonArray;
    }

    private static JSONObject recursiveParseMap(Map<?, ?> map) throws JSONException {
        if (map == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        Set<?> keys = map.entrySet();
        // Each element of the entry set is a Map.Entry, and its key is made a string with
        // String.valueOf. A null key becomes "null", and keys such as 1 and "1" map to the same
        // name, one overwriting the other.
        for (Object key : keys) {
            final String jsonKey = String.valueOf(((Map.Entry<?, ?>) key).getKey());
            Object val = ((Map.Entry<?, ?>) key).getValue();
            if (val instanceof List) {
                jsonObject.put(jsonKey, recursiveParseList((List<?>) val));
            } else if (val instanceof Map) {
                jsonObject.put(jsonKey, recursiveParseMap((Map<?, ?>) val));
            } else if (val instanceof JSONObject) {
                // A JSONObject value is flattened to a Map and rebuilt, so it goes through the
                // same conversion as a Map. The JSONArray branch below does the same through a
                // List.
                jsonObject.put(jsonKey, recursiveParseMap(recursiveParseJsonObject((JSONObject) val)));
            } else if (val instanceof JSONArray) {
                jsonObject.put(jsonKey, recursiveParseList(recursiveParseJsonArray((JSONArray) val)));
            } else {
                jsonObject.put(jsonKey, val);
            }
        }
        return jsonObject;
    }

    /**
     * Turns a JSONArray back into a plain List, descending into nested arrays and objects. It
     * feeds recursiveParseMap's JSONArray branch and recurses through recursiveParseJsonObject.
     */
    private static List<Object> recursiveParseJsonArray(JSONArray jsonArray) throws JSONException {
        if (null == jsonArray) {
            return null;
        }

        List<Object> array = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            Object child = jsonArray.get(i);
            if (child instanceof JSONArray) {
                array.add(recursiveParseJsonArray((JSONArray) child));
            } else if (child instanceof JSONObject) {
                array.add(recursiveParseJsonObject((JSONObject) child));
            } else {
                array.add(child);
            }
        }
        return array;
    }

    /**
     * Mirror of recursiveParseJsonArray for objects. It produces a HashMap keyed by the JSON
     * names, so the original key order is not kept.
     */
    private static Map<String, Object> recursiveParseJsonObject(JSONObject jsonObject) throws JSONException {
        if (null == jsonObject) {
            return null;
        }
        Map<String, Object> map = new HashMap<>(jsonObject.length());
        String key;
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            key = iterator.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                map.put(key, recursiveParseJsonArray((JSONArray) value));
            } else if (value instanceof JSONObject) {
                map.put(key, recursiveParseJsonObject((JSONObject) value));
            } else {
                map.put(key, value);
            }
        }
        return map;
    }

    @Override
    public String toString() {
        return "NECallPushConfig{" +
                "needPush=" + needPush +
                ", pushTitle='" + pushTitle + '\'' +
                ", pushContent='" + pushContent + '\'' +
                ", pushPayload=" + pushPayload +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag stays 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0. The write order here must match the read
        // order in the Parcel constructor exactly.
        dest.writeByte((byte) (needPush ? 1 : 0));
        dest.writeString(pushTitle);
        dest.writeString(pushContent);
        dest.writeString(pushPayload);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<NECallPushConfig> CREATOR = new Creator<NECallPushConfig>() {
        @Override
        public NECallPushConfig createFromParcel(Parcel in) {
            return new NECallPushConfig(in);
        }

        @Override
        public NECallPushConfig[] newArray(int size) {
            return new NECallPushConfig[size];
        }
    };

    public NECallPushConfig(Parcel in) {
        // Any nonzero byte reads as true. The three strings follow in the order writeToParcel
        // wrote them.
        this.needPush = in.readByte() != 0;
        this.pushTitle = in.readString();
        this.pushContent = in.readString();
        this.pushPayload = in.readString();
    }
}
