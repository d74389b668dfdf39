package com.netease.yunxin.kit.contactkit.ui.team;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.TeamObserverRepo;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群聊：讨论组与高级群；群变化、解散或退出时重新读取。
 */
public class TeamListViewModel extends ViewModel {
    /**
     * Posted with postValue so load may run on any thread, including observer callbacks.
     */
    final MutableLiveData<FetchResult<List<Team>>> teams = new MutableLiveData<>();
    /**
     * Kept in fields so onCleared can unregister the same instances that the constructor
     * registered.
     */
    private final Observer<List<Team>> updateObserver = changed -> handleTeamListChanged(this, changed);
    private final Observer<Team> removeObserver = removed -> load();

    public TeamListViewModel() {
        TeamObserverRepo.registerTeamUpdateObserver(updateObserver);
        TeamObserverRepo.registerTeamRemoveObserver(removeObserver);
        load();
    }

    void load() {
        // Advanced teams come first, then Normal ones. Order inside each group is whatever the
        // provider returns.
        List<Team> list = new ArrayList<>(TeamProvider.getMyTeamListByType(TeamTypeEnum.Advanced));
        list.addAll(TeamProvider.getMyTeamListByType(TeamTypeEnum.Normal));
        teams.postValue(new FetchResult<>(list));
    }

    /** 群资料变化 */
    public static void handleTeamListChanged(TeamListViewModel viewModel, List<Team> changed) {
        viewModel.load();
    }

    /**
     * Unregisters both observers so the repo stops calling this ViewModel after it is cleared.
     */
    @Override
    protected void onCleared() {
        TeamObserverRepo.unregisterTeamUpdateObserver(updateObserver);
        TeamObserverRepo.unregisterTeamRemoveObserver(removeObserver);
    }
}
