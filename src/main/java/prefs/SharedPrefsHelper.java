package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.netease.yunxin.app.im.IMApplication;

/**
 * 应用的键值存储（一个 SharedPreferences 文件）。
 */
public class SharedPrefsHelper {
    private static final String FILE_NAME = "im_app_prefs";

    private static SharedPreferences prefs() {
        return IMApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** 对象以 JSON 保存 */
    public static void put(String key, Object value) {
        put(key, JSON.toJSONString(value));
    }

    /**
     * A missing key reads as "" here and as 0 in getInt, which cannot be told apart from a stored
     * empty string or zero.
     */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }
}
