package com.netease.yunxin.kit.common.ui.action;

/**
 * 操作项：类型与显示的文字。
 */
public class ActionItem {
    /**
     * type identifies the action. title is display text only.
     */
    public final String type;
    public final String title;

    public ActionItem(String type, String title) {
        this.type = type;
        this.title = title;
    }
}
