package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;

/**
 * 合并转发的聊天记录：在后台下载记录（消息的附件），报告下载进度，完成后给出记录。
 */
public class ChatForwardMsgViewModel extends ViewModel {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    public final MutableLiveData<String> records = new MutableLiveData<>();
    private String uuid;
    private final Observer<AttachmentProgress> progressObserver = value -> onAttachmentProgress(this, value);

    public void load(String sessionId, int index) {
        // The key is "sessionId:index", for example "abc:3". Progress events for other transfers
        // are ignored.
        uuid = sessionId + ":" + index;
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.observeAttachmentProgress(progressObserver, true);
        // The download runs on its own thread, and its result is posted to records when it
        // returns.
        new Thread(() -> records.postValue(messages.downloadAttachment(sessionId, index))).start();
    }

    /** 下载进度（百分比） */
    public static void onAttachmentProgress(ChatForwardMsgViewModel viewModel, AttachmentProgress progress) {
        if (progress.getUuid().equals(viewModel.uuid)) {
            // Percentage: 512 transferred of 2048 gives 25. A total of 0 is reported as 100 rather
            // than divided by.
            viewModel.progress.postValue(progress.getTotal() == 0 ? 100 : (int) (progress.getTransferred() * 100 / progress.getTotal()));
        }
    }

    @Override
    protected void onCleared() {
        NIMClient.getService(MsgService.class).observeAttachmentProgress(progressObserver, false);
    }
}
