package com.netease.yunxin.kit.conversationkit.ui;

/**
 * 会话页的界面配置，标题栏搜索按钮的点击带着它。
 */
public class ConversationUIConfig {
}
