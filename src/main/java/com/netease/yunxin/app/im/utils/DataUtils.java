package com.netease.yunxin.app.im.utils;

import android.content.Context;

import prefs.SharedPrefsHelper;

/**
 * IM 应用标识：登录接口返回并保存的 KEY_IM_APP_ID。
 */
public class DataUtils {
    public static String readAppKey(Context context) {
        // Only a positive id is used; 0 or a negative id yields "".
        int imAppId = SharedPrefsHelper.getInt("KEY_IM_APP_ID");
        return imAppId > 0 ? String.valueOf(imAppId) : "";
    }
}
