package maps.model.parcel;

import prefs.SharedPrefsHelper;

/**
 * 登录后保存的用户信息。
 */
public class ResultUtilsKt {
    public static String getToken() {
        return SharedPrefsHelper.getString("KEY_HTTP_TOKEN");
    }
}
