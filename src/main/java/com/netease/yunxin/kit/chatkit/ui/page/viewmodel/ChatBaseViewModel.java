package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.MsgPinSyncResponseOption;

/**
 * 聊天页的共同数据：本会话的消息被标记或取消标记、对方的好友备注变化时，通知页面刷新。
 */
public class ChatBaseViewModel extends ViewModel {
    public final MutableLiveData<Boolean> refresh = new MutableLiveData<>();
    protected String sessionId;
    private final Observer<MsgPinSyncResponseOption> pinObserver = option -> handleMsgPinSync(this, option);
    private final Observer<FriendChangedNotify> friendObserver = notify -> handleFriendChanged(this, notify);

    /**
     * Pairs with onCleared. Subclasses call super.init first, so sessionId is set before their own
     * observers compare against it.
     */
    public void init(String sessionId) {
        this.sessionId = sessionId;
        NIMClient.getService(MsgService.class).observeMsgPin(pinObserver, true);
        NIMClient.getService(FriendService.class).observeFriendChangedNotify(friendObserver, true);
    }

    /** 标记变化 */
    public static void handleMsgPinSync(ChatBaseViewModel viewModel, MsgPinSyncResponseOption option) {
        if (option.getSessionId().equals(viewModel.sessionId)) {
            // postValue is safe from any thread. The value is always true; observers only care
            // that it fired.
            viewModel.refresh.postValue(true);
        }
    }

    /** 好友资料变化 */
    public static void handleFriendChanged(ChatBaseViewModel viewModel, FriendChangedNotify notify) {
        // Refreshes only when this session's ID is among the changed accounts.
        if (notify.getChangedAccounts().contains(viewModel.sessionId)) {
            viewModel.refresh.postValue(true);
        }
    }

    @Override
    protected void onCleared() {
        NIMClient.getService(MsgService.class).observeMsgPin(pinObserver, false);
        NIMClient.getService(FriendService.class).observeFriendChangedNotify(friendObserver, false);
    }
}
