package com.netease.yunxin.kit.conversationkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;

import java.util.List;

/**
 * 会话列表的数据：置顶变化时重新排序。
 */
public class ConversationViewModel extends ViewModel {
    public final MutableLiveData<List<ConversationInfo>> conversations = new MutableLiveData<>();
    private final Observer<StickTopSessionInfo> stickTopObserver = info -> handleStickTopChanged(this, info);

    public ConversationViewModel() {
        NIMClient.getService(MsgService.class).observeAddStickTopSession(stickTopObserver, true);
    }

    public void load() {
        conversations.postValue(ConversationRepo.getConversationList());
    }

    /** 置顶变化 */
    public static void handleStickTopChanged(ConversationViewModel viewModel, StickTopSessionInfo info) {
        viewModel.load();
    }

    @Override
    protected void onCleared() {
        NIMClient.getService(MsgService.class).observeAddStickTopSession(stickTopObserver, false);
    }
}
