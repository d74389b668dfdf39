package com.netease.yunxin.app.im.constant;

/**
 * 登录账号类型：手机号或邮箱。
 */
public enum LoginType {
    /**
     * LoginActivity sends PHONE as login type "1" and EMAIL as "2".
     */
    PHONE,
    EMAIL
}
