package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's team service (no IM server here): teams and their members in process,
 * for the signed-in account. Each change is delivered to the registered observers. An operation
 * on a team that does not exist throws IllegalArgumentException; one the team's rights refuse
 * throws RefusedException with the server's error code: only the owner (the creator) dismisses,
 * and while the info or invite mode is 0 only the owner and managers change the team's info and
 * managers or invite others.
 */
public class TeamService {
    /** The error code of an operation the member has no right to. */
    public static final int CODE_NO_PERMISSION = 802;

    /** An operation the team's rights refuse, with its error code. */
    public static class RefusedException extends IllegalArgumentException {
        public final int code;

        RefusedException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Map<String, TeamMember>> members = new LinkedHashMap<>();
    private final List<Observer<List<Team>>> teamUpdate = new CopyOnWriteArrayList<>();
    private final List<Observer<Team>> teamRemove = new CopyOnWriteArrayList<>();
    private final List<Observer<List<TeamMember>>> memberUpdate = new CopyOnWriteArrayList<>();
    private final List<Observer<List<TeamMember>>> memberRemove = new CopyOnWriteArrayList<>();
    private int nextId = 1;

    private static String me() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    private static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    private static <T> void notify(List<Observer<T>> list, T event) {
        for (Observer<T> observer : list) {
            observer.onEvent(event);
        }
    }

    /**
     * Unlike the IM SDK, which registers these observers on TeamServiceObserver, this stub keeps
     * them on TeamService and calls them from the thread that made the change.
     */
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        observe(teamUpdate, observer, register);
    }

    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        observe(teamRemove, observer, register);
    }

    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        observe(memberUpdate, observer, register);
    }

    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        observe(memberRemove, observer, register);
    }

    private synchronized Team team(String tid) {
        Team team = teams.get(tid);
        if (team == null) {
            throw new IllegalArgumentException("no team " + tid);
        }
        return team;
    }

    private synchronized TeamMember add(String tid, String account) {
        return members.get(tid).computeIfAbsent(account, a -> new TeamMember(tid, a));
    }

    /** Refuses the account unless it is a manager (the owner is one) or the mode (0 or 1) lets everyone. */
    private synchronized void checkRight(String tid, String account, int mode) {
        TeamMember member = members.get(tid).get(account);
        if (mode == 0 && (member == null || !member.isManager())) {
            throw new RefusedException(CODE_NO_PERMISSION, account + " may not do this in team " + tid);
        }
    }

    /** Creates a team of the signed-in account (its owner) with the accounts as members. */
    public CreateTeamResult createTeam(String name, TeamTypeEnum type, List<String> accounts) {
        // Unlike the IM SDK, which answers through an InvocationFuture callback, this stub creates
        // the team and returns the result at once.
        Team team;
        synchronized (this) {
            team = new Team(String.valueOf(nextId++), name, type);
            team.creator = me();
            teams.put(team.getId(), team);
            members.put(team.getId(), new LinkedHashMap<>());
        }
        add(team.getId(), me()).manager = true;
        for (String account : accounts) {
            add(team.getId(), account);
        }
        notify(teamUpdate, Collections.singletonList(team));
        return new CreateTeamResult(team);
    }

    /** The owner dismisses the team. */
    public void dismissTeam(String tid) {
        // A refused or unknown team throws here, where the IM SDK reports the error code through
        // the future's onFailed.
        Team team = team(tid);
        if (!team.getCreator().equals(me())) {
            throw new RefusedException(CODE_NO_PERMISSION, me() + " does not own team " + tid);
        }
        synchronized (this) {
            teams.remove(tid);
            members.remove(tid);
        }
        notify(teamRemove, team);
    }

    /** The signed-in account leaves the team; the member-remove observers hear of it, the team-remove ones too (it is no longer its team). */
    public void quitTeam(String tid) {
        removeMembers(tid, Collections.singletonList(me()));
    }

    /** The signed-in account joins on an invitation, if the inviter may invite. */
    public void acceptInvite(String tid, String inviter) {
        checkRight(tid, inviter, team(tid).getInviteMode());
        notify(memberUpdate, Collections.singletonList(add(tid, me())));
    }

    /** An applicant joins. */
    public void passApply(String tid, String account) {
        team(tid);
        notify(memberUpdate, Collections.singletonList(add(tid, account)));
    }

    public List<TeamMember> addManagers(String tid, List<String> accounts) {
        checkRight(tid, me(), team(tid).getUpdateInfoMode());
        List<TeamMember> changed = new ArrayList<>();
        for (String account : accounts) {
            TeamMember member = queryTeamMember(tid, account);
            if (member != null) {
                member.manager = true;
                changed.add(member);
            }
        }
        notify(memberUpdate, changed);
        return changed;
    }

    public void removeMembers(String tid, List<String> accounts) {
        team(tid);
        List<TeamMember> removed = new ArrayList<>();
        boolean mine = false;
        synchronized (this) {
            for (String account : accounts) {
                TeamMember member = members.get(tid).remove(account);
                if (member != null) {
                    removed.add(member);
                    mine |= account.equals(me());
                }
            }
        }
        notify(memberRemove, removed);
        if (mine) {
            notify(teamRemove, team(tid));
        }
    }

    /** The team, or null once it is dismissed (or never was). */
    public synchronized Team queryTeam(String tid) {
        return teams.get(tid);
    }

    public synchronized TeamMember queryTeamMember(String tid, String account) {
        team(tid);
        return members.get(tid).get(account);
    }

    public synchronized List<TeamMember> queryMemberList(String tid) {
        team(tid);
        return new ArrayList<>(members.get(tid).values());
    }

    /** The signed-in account's teams of a kind. */
    public synchronized List<Team> queryTeamListByType(TeamTypeEnum type) {
        List<Team> list = new ArrayList<>();
        for (Team team : teams.values()) {
            if (team.getType() == type && members.get(team.getId()).containsKey(me())) {
                list.add(team);
            }
        }
        return list;
    }

    /** Changes one team field: name, introduce, icon (String) or inviteMode, updateInfoMode, messageNotifyType (Integer). */
    public void updateTeam(String tid, String field, Object value) {
        Team team = team(tid);
        if (!field.equals("messageNotifyType")) {
            checkRight(tid, me(), team.getUpdateInfoMode());
        }
        synchronized (this) {
            switch (field) {
                case "name": team.name = (String) value; break;
                case "introduce": team.introduce = (String) value; break;
                case "icon": team.icon = (String) value; break;
                case "inviteMode": team.inviteMode = (Integer) value; break;
                case "updateInfoMode": team.updateInfoMode = (Integer) value; break;
                case "messageNotifyType": team.messageNotifyType = (Integer) value; break;
                default: throw new IllegalArgumentException("no field " + field);
            }
        }
        notify(teamUpdate, Collections.singletonList(team));
    }

    public void updateMemberNick(String tid, String account, String nick) {
        TeamMember member = queryTeamMember(tid, account);
        if (member == null) {
            throw new IllegalArgumentException("no member " + account);
        }
        member.teamNick = nick;
        notify(memberUpdate, Collections.singletonList(member));
    }
}
