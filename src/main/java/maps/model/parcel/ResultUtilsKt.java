package maps.model.parcel;

import prefs.SharedPrefsHelper;

/**
 * 登录后保存的用户信息。
 */
public class ResultUtilsKt {
    /**
     * Each getter returns an empty string, never null, when the key was never saved.
     */
    public static String getToken() {
        return SharedPrefsHelper.getString("KEY_HTTP_TOKEN");
    }

    public static String getPhoneNumber() {
        return SharedPrefsHelper.getString("USER_PHONE");
    }

    public static String getEmail() {
        return SharedPrefsHelper.getString("USER_EMAIL");
    }
}
