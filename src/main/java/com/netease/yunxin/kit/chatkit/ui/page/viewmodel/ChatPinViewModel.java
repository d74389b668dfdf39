package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.MsgPinSyncResponseOption;

/**
 * 标记消息页：本会话的标记变化（本端标记、登录后的同步）时通知页面重新读取。
 */
public class ChatPinViewModel extends ViewModel {
    public final MutableLiveData<Boolean> changed = new MutableLiveData<>();
    private String sessionId;
    private final Observer<MsgPinSyncResponseOption> notifyObserver = option -> handlePinNotifyEvent(this, option);
    /**
     * Two observers route to the same check: local pin changes and pins synced after login both
     * end as changed = true.
     */
    private final Observer<MsgPinSyncResponseOption> syncObserver = option -> handlePinSyncEvent(this, option);

    /**
     * Pairs with onCleared, which removes both observers.
     */
    public void init(String sessionId) {
        this.sessionId = sessionId;
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.observeMsgPin(notifyObserver, true);
        messages.observeMsgPinSync(syncObserver, true);
    }

    /** 标记或取消标记 */
    public static void handlePinNotifyEvent(ChatPinViewModel viewModel, MsgPinSyncResponseOption option) {
        if (option.getSessionId().equals(viewModel.sessionId)) {
            viewModel.changed.postValue(true);
        }
    }

    /** 同步来的标记 */
    public static void handlePinSyncEvent(ChatPinViewModel viewModel, MsgPinSyncResponseOption option) {
        // Uses the same session filter as local changes.
        handlePinNotifyEvent(viewModel, option);
    }

    @Override
    protected void onCleared() {
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.observeMsgPin(notifyObserver, false);
        messages.observeMsgPinSync(syncObserver, false);
    }
}
