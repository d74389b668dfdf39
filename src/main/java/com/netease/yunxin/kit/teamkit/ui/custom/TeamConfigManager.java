package com.netease.yunxin.kit.teamkit.ui.custom;

/**
 * 全局配置管理类
 */
public class TeamConfigManager {
    /**
     * 返回界面时是否实时刷新成员数据
     */
    public static boolean REFRESH_MEMBER_DATA_REAL_TIME_FOR_BACK = false;
}
