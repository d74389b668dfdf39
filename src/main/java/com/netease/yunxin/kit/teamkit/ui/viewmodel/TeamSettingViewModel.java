package com.netease.yunxin.kit.teamkit.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.repo.TeamObserverRepo;

import java.util.List;

/**
 * 群设置的数据：群资料与成员数，群或成员变化时更新。
 */
public class TeamSettingViewModel extends ViewModel {
    public final MutableLiveData<Team> team = new MutableLiveData<>();
    public final MutableLiveData<Integer> memberCount = new MutableLiveData<>();
    /**
     * The observers are held in fields so that onCleared unregisters the very instances registered
     * in init.
     */
    private final Observer<List<Team>> teamObserver = list -> handleTeamSettingListChanged(this, list);
    /**
     * One observer serves both member updates and removals. Either one just triggers a recount.
     */
    private final Observer<List<TeamMember>> memberObserver = list -> onListChanged(this, list);
    private String teamId;

    public void init(String teamId) {
        // Only the first call takes effect. Later calls, even with another teamId, do not
        // re-register or reload.
        if (this.teamId != null) {
            return;
        }
        this.teamId = teamId;
        TeamObserverRepo.registerTeamUpdateObserver(teamObserver);
        TeamObserverRepo.registerTeamMemberUpdateObserver(memberObserver);
        TeamObserverRepo.registerTeamMemberRemoveObserver(memberObserver);
        team.postValue(NIMClient.getService(TeamService.class).queryTeam(teamId));
        loadMembers();
    }

    public void loadMembers() {
        // The count is the size of the locally queried member list.
        memberCount.postValue(NIMClient.getService(TeamService.class).queryMemberList(teamId).size());
    }

    /** 群资料变化 */
    public static void handleTeamSettingListChanged(TeamSettingViewModel viewModel, List<Team> teams) {
        for (Team changed : teams) {
            // Changes to other teams are ignored. Each matching entry is posted.
            if (changed.getId().equals(viewModel.teamId)) {
                viewModel.team.postValue(changed);
            }
        }
    }

    /** 成员变化 */
    public static void onListChanged(TeamSettingViewModel viewModel, List<TeamMember> members) {
        for (TeamMember member : members) {
            if (member.getTid().equals(viewModel.teamId)) {
                viewModel.loadMembers();
                // Stops at the first match, so a batch causes at most one reload.
                return;
            }
        }
    }

    @Override
    protected void onCleared() {
        // Must mirror the three registrations in init, or the observers keep running after the
        // view model is gone.
        TeamObserverRepo.unregisterTeamUpdateObserver(teamObserver);
        TeamObserverRepo.unregisterTeamMemberUpdateObserver(memberObserver);
        TeamObserverRepo.unregisterTeamMemberRemoveObserver(memberObserver);
    }
}
