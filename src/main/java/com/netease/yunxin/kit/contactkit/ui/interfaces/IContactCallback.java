package com.netease.yunxin.kit.contactkit.ui.interfaces;

/**
 * 通讯录页向宿主报告未处理的验证消息数。
 */
public interface IContactCallback {
    /**
     * count is the number of friend requests not yet answered, and 0 when there are none.
     */
    void updateUnreadCount(int count);
}
