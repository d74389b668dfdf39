package com.netease.yunxin.kit.chatkit.ui.view.ait;

import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 * 有人@我：会话里别人发来的、还没撤回的 @我 的消息；这样的消息被撤回时通知（会话 ID）。
 */
public class AitService {
    /**
     * The constructor registers the revoke observer, so keeping a single synchronized instance
     * keeps that registration to one.
     */
    private static AitService instance;
    public final MutableLiveData<String> changed = new MutableLiveData<>();

    private AitService() {
        NIMClient.getService(MsgService.class).observeRevokeMessage(notification -> handleRevokeMsg(this, notification), true);
    }

    public static synchronized AitService getInstance() {
        if (instance == null) {
            instance = new AitService();
        }
        return instance;
    }

    public boolean hasAit(String sessionId) {
        String me = IMKitClient.getAccount();
        for (String[] message : NIMClient.getService(MsgService.class).queryMessages(sessionId)) {
            // Rows are {sender, content, type}. Own messages and null contents are skipped. The
            // match is a plain substring, so for account "tom" the content "hi @tommy" also
            // counts.
            if (me != null && !me.equals(message[0]) && message[1] != null && message[1].contains("@" + me)) {
                return true;
            }
        }
        // With no logged-in account, the answer is always false.
        return false;
    }

    /** 撤回：撤回的是 @我 的消息时通知 */
    public static void handleRevokeMsg(AitService service, RevokeMsgNotification notification) {
        String me = IMKitClient.getAccount();
        // Filters on content only, and posts the revoked message's session ID.
        if (me != null && notification.getContent() != null && notification.getContent().contains("@" + me)) {
            service.changed.postValue(notification.getSessionId());
        }
    }
}
