package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;

/**
 * 列表中的一个会话及其是否被选中。
 */
public class ConversationBean {
    public final ConversationInfo info;
    /**
     * Starts false. SelectorViewHolder flips it.
     */
    public boolean selected;

    public ConversationBean(ConversationInfo info) {
        this.info = info;
    }
}
