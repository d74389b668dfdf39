package com.netease.yunxin.kit.conversationkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.repo.TeamObserverRepo;

import java.util.List;

/**
 * 会话列表的数据：置顶变化时重新排序，收到消息时更新；解散或退出的群的会话移出列表。
 */
public class ConversationViewModel extends ViewModel {
    public final MutableLiveData<List<ConversationInfo>> conversations = new MutableLiveData<>();
    /**
     * Observers are kept in fields so onCleared passes the same instances with false to
     * unregister.
     */
    private final Observer<StickTopSessionInfo> stickTopObserver = info -> handleStickTopChanged(this, info);
    /**
     * Any received message reloads the whole list.
     */
    private final Observer<String> receiveObserver = session -> load();
    private final Observer<Team> teamRemoveObserver = team -> {
        // The removed team's recent contact is deleted before reloading, so the new list no longer
        // holds it.
        NIMClient.getService(MsgService.class).deleteRecentContact(team.getId());
        load();
    };

    public ConversationViewModel() {
        MsgService messages = NIMClient.getService(MsgService.class);
        // true registers. The matching calls with false in onCleared unregister.
        messages.observeAddStickTopSession(stickTopObserver, true);
        messages.observeReceiveMessage(receiveObserver, true);
        TeamObserverRepo.registerTeamRemoveObserver(teamRemoveObserver);
    }

    public void load() {
        // postValue lets load run on any thread.
        conversations.postValue(ConversationRepo.getConversationList());
    }

    /** 置顶变化 */
    public static void handleStickTopChanged(ConversationViewModel viewModel, StickTopSessionInfo info) {
        viewModel.load();
    }

    @Override
    protected void onCleared() {
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.observeAddStickTopSession(stickTopObserver, false);
        messages.observeReceiveMessage(receiveObserver, false);
        TeamObserverRepo.unregisterTeamRemoveObserver(teamRemoveObserver);
    }
}
