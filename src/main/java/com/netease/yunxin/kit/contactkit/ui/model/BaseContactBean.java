package com.netease.yunxin.kit.contactkit.ui.model;

/**
 * 通讯录列表的一行：账号与显示的名称。
 */
public class BaseContactBean {
    public final String account;
    /**
     * The text shown for the row. account is what opens the profile.
     */
    public final String name;

    public BaseContactBean(String account, String name) {
        this.account = account;
        this.name = name;
    }
}
