package com.netease.yunxin.kit.corekit.im.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * IM 设置项。
 */
public class SettingRepo {
    public static boolean isPushNotify() {
        return NIMClient.getService(AuthService.class).isNotificationOn();
    }
}
