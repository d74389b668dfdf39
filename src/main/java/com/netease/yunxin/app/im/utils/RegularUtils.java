package com.netease.yunxin.app.im.utils;

import android.text.TextUtils;

/**
 * 手机号与邮箱格式校验。
 */
public class RegularUtils {
    public static boolean isMobileNO(String number) {
        // Accepts exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine more digits.
        return !TextUtils.isEmpty(number) && number.matches("^1[3-9]\\d{9}$");
    }

    public static boolean email(String email) {
        // The domain needs at least one '.', so "a@b" is rejected.
        return !TextUtils.isEmpty(email) && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }
}
