package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.yunxin.kit.chatkit.model.IMMessageReceiptInfo;

/**
 * 单聊：对方是否正在输入（对方发来的 "typing" 通知），对方的已读回执。
 */
public class ChatP2PViewModel extends ChatBaseViewModel {
    /**
     * Content of the typing notification. ChatBaseFragment sends it, and any other content, empty
     * included, means stopped.
     */
    public static final String TYPING = "typing";
    /**
     * Starts false, so the indicator stays hidden until a notification arrives.
     */
    public final MutableLiveData<Boolean> typing = new MutableLiveData<>(false);
    public final MutableLiveData<IMMessageReceiptInfo> receipt = new MutableLiveData<>();
    private final Observer<CustomNotification> notificationObserver = notification -> handleCustomNotification(this, notification);
    private final Observer<String> receiptObserver = session -> {
        if (session.equals(sessionId)) {
            // Receipts for other sessions are ignored.
            receipt.postValue(new IMMessageReceiptInfo(session));
        }
    };

    @Override
    public void init(String sessionId) {
        // super first, so sessionId is set before the observers below compare against it.
        super.init(sessionId);
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.observeCustomNotification(notificationObserver, true);
        messages.observeMessageReceipt(receiptObserver, true);
    }

    /** 对方的输入状态 */
    public static void handleCustomNotification(ChatP2PViewModel viewModel, CustomNotification notification) {
        // Matched by sender, since in a one-to-one session the session ID is the peer's account.
        if (notification.getFromAccount().equals(viewModel.sessionId)) {
            viewModel.typing.postValue(TYPING.equals(notification.getContent()));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.observeCustomNotification(notificationObserver, false);
        messages.observeMessageReceipt(receiptObserver, false);
    }
}
