package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.TeamObserverRepo;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

import java.util.List;

/**
 * 群聊：当前群的资料，群资料变化时更新；群被解散或移除时通知。
 */
public class ChatTeamViewModel extends ChatBaseViewModel {
    public final MutableLiveData<FetchResult<Team>> team = new MutableLiveData<>();
    public final MutableLiveData<Team> removed = new MutableLiveData<>();
    private String teamId;
    private final Observer<List<Team>> updateObserver = teams -> handleTeamListEvent(this, teams);
    private final Observer<Team> removeObserver = gone -> {
        // Removal of any other team is ignored.
        if (gone.getId().equals(teamId)) {
            removed.postValue(gone);
        }
    };

    @Override
    public void init(String teamId) {
        // super.init also sets sessionId. teamId holds the same value for the team observers.
        super.init(teamId);
        this.teamId = teamId;
        TeamObserverRepo.registerTeamUpdateObserver(updateObserver);
        TeamObserverRepo.registerTeamRemoveObserver(removeObserver);
        // The current team is posted at once, so the page has data before any update. Whatever
        // queryTeam returns, null included, is wrapped and posted.
        handleTeamUpdate(this, NIMClient.getService(TeamService.class).queryTeam(teamId));
    }

    /** 群列表变化：找出当前群 */
    public static void handleTeamListEvent(ChatTeamViewModel viewModel, List<Team> teams) {
        // Every matching entry posts, so a list holding the team twice posts twice.
        for (Team team : teams) {
            if (team.getId().equals(viewModel.teamId)) {
                handleTeamUpdate(viewModel, team);
            }
        }
    }

    /** 当前群的资料 */
    public static void handleTeamUpdate(ChatTeamViewModel viewModel, Team team) {
        viewModel.team.postValue(new FetchResult<>(team));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        TeamObserverRepo.unregisterTeamUpdateObserver(updateObserver);
        TeamObserverRepo.unregisterTeamRemoveObserver(removeObserver);
    }
}
