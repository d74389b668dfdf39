package com.netease.yunxin.kit.chatkit.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo;
import com.netease.yunxin.kit.chatkit.model.HitType;
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatRepoTest {

    /** Collects one callback, checking it arrives on the main thread. */
    static final class Result<T> implements FetchCallback<T> {
        /**
         * The value stays null after a failure. Only the failed field holds the error code then.
         */
        T value;
        Integer failed;
        /**
         * Set by either callback, so await returns on failure as well as on success.
         */
        boolean done;

        @Override
        public void onSuccess(T param) {
            // A success reported on any thread other than the main looper's fails this assertion.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            value = param;
            done = true;
        }

        @Override
        public void onFailed(int code) {
            failed = code;
            done = true;
        }

        /**
         * Returns null after a failure. Callers that expect an error read the failed field
         * instead.
         */
        T await() {
            Backend.waitFor(() -> done);
            return value;
        }
    }

    @Before
    public void signIn() {
        // Both callbacks are empty and nothing waits for them, so each test goes on without
        // waiting for the login result.
        IMKitClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault("owner", "token").build(), new LoginCallback<LoginInfo>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess(LoginInfo data) {
            }
        });
    }

    /**
     * Wraps a search method reference in a Result and blocks until one of its callbacks has run.
     */
    private static <T> Result<List<T>> search(java.util.function.BiConsumer<String, FetchCallback<List<T>>> search, String text) {
        Result<List<T>> result = new Result<>();
        search.accept(text, result);
        result.await();
        return result;
    }

    @Test
    public void searchFindsFriendsByAliasThenNameThenAccountAndTeamsByKind() {
        FriendService friends = NIMClient.getService(FriendService.class);
        // Only "zhang01" has an alias. Later, "wang02" gets no user record and is left out of the
        // contact list.
        friends.addFriend("zhang01", "Boss");
        friends.addFriend("qq77", null);
        friends.addFriend("wang02", null);
        UserService users = NIMClient.getService(UserService.class);
        users.addUser("zhang01");
        users.getUserInfo("zhang01").setName("Zhang San");
        users.addUser("qq77");
        users.getUserInfo("qq77").setName("Seven");
        List<String> contacts = new ArrayList<>();
        SearchRepo.INSTANCE.getSearchContactList().forEach(f -> contacts.add(f.getAccount()));
        assertTrue(contacts.containsAll(Arrays.asList("zhang01", "qq77")));
        assertTrue(!contacts.contains("wang02"));

        // The lowercase "boss" still matches the alias "Boss", and "san" matches the user name
        // "Zhang San", so each query hits a different field.
        assertEquals(HitType.Alias, search(SearchRepo::searchFriend, "boss").value.get(0).getHitType());
        assertEquals(HitType.UserName, search(SearchRepo::searchFriend, "san").value.get(0).getHitType());
        // "q77" occurs only in the account "qq77", giving exactly one hit, by account.
        List<FriendSearchInfo> byAccount = search(SearchRepo::searchFriend, "q77").value;
        assertEquals(HitType.Account, byAccount.get(0).getHitType());
        assertEquals(1, byAccount.size());
        assertTrue(search(SearchRepo::searchFriend, "xyz").value.isEmpty());

        Result<CreateTeamResult> study = new Result<>();
        TeamRepo.createNormalTeam("Study group", Arrays.asList("zhang01"), study);
        study.await();
        Result<CreateTeamResult> work = new Result<>();
        TeamRepo.createAdvanceTeam("Work team", Arrays.asList("zhang01"), work);
        work.await();
        // "group" appears only in "Study group", so one team matches, and it matches on its name.
        List<TeamSearchInfo> groups = search(SearchRepo::searchGroup, "group").value;
        assertEquals(1, groups.size());
        assertEquals(HitType.TeamName, groups.get(0).getHitType());
        // searchTeam finds the advanced "Work team" but not the normal "Study group".
        assertEquals(1, search(SearchRepo::searchTeam, "work").value.size());
        assertTrue(search(SearchRepo::searchTeam, "study").value.isEmpty());
    }

    @Test
    public void teamOperationsPassTheirResultsAndObserversSeeTheChanges() {
        List<Object> events = new ArrayList<>();
        Observer<List<Team>> update = events::add;
        Observer<Team> remove = events::add;
        Observer<List<TeamMember>> memberRemove = events::add;
        TeamObserverRepo.registerTeamUpdateObserver(update);
        TeamObserverRepo.registerTeamRemoveObserver(remove);
        TeamObserverRepo.registerTeamMemberRemoveObserver(memberRemove);

        Result<CreateTeamResult> created = new Result<>();
        // With no name given, the team is named after its members joined by "、", giving "a1、a2".
        TeamRepo.createAdvanceTeam(Arrays.asList("a1", "a2"), created);
        String tid = created.await().getTeam().getId();
        assertEquals("a1、a2", created.value.getTeam().getName());

        Result<Void> renamed = new Result<>();
        TeamRepo.updateTeamName(tid, "新名字", renamed);
        renamed.await();
        assertNull(renamed.failed);
        // The update observer gets a list of teams, and its latest event already carries the new
        // name.
        assertEquals("新名字", ((List<Team>) events.get(events.size() - 1)).get(0).getName());

        Result<List<UserInfoWithTeam>> members = new Result<>();
        TeamRepo.getTeamMemberList(tid, members);
        // Three members: the two invited accounts plus the creator.
        assertEquals(3, members.await().size());
        Result<UserInfoWithTeam> member = new Result<>();
        TeamRepo.getMemberInfo(tid, "a1", member);
        assertEquals("a1", member.await().getUserInfo().getAccount());

        // A removal made through the service directly, not through TeamRepo, still reaches the
        // member-remove observer.
        NIMClient.getService(TeamService.class).removeMembers(tid, Arrays.asList("a2"));
        assertEquals("a2", ((List<TeamMember>) events.get(events.size() - 1)).get(0).getAccount());

        // With the update observer gone, dismissing adds exactly one event: the removed Team.
        TeamObserverRepo.unregisterTeamUpdateObserver(update);
        int seen = events.size();
        Result<Void> dismissed = new Result<>();
        TeamRepo.dismissTeam(tid, dismissed);
        dismissed.await();
        assertEquals(seen + 1, events.size());
        assertEquals(tid, ((Team) events.get(seen)).getId());

        Result<Void> missing = new Result<>();
        TeamRepo.updateTeamName(tid, "x", missing);
        missing.await();
        // Once the team is dismissed, renaming it fails with code -1.
        assertEquals(Integer.valueOf(-1), missing.failed);
        TeamObserverRepo.unregisterTeamRemoveObserver(remove);
        TeamObserverRepo.unregisterTeamMemberRemoveObserver(memberRemove);
    }

    @Test
    public void conversationsSortStickTopFirstThenNewestWithNullsLast() {
        ConversationInfo a = new ConversationInfo("a", false, 5, MsgTypeEnum.text, null, null);
        ConversationInfo b = new ConversationInfo("b", true, 1, MsgTypeEnum.text, null, null);
        ConversationInfo c = new ConversationInfo("c", false, 9, MsgTypeEnum.text, null, null);
        List<ConversationInfo> list = new ArrayList<>(Arrays.asList(a, null, b, c));
        list.sort(new ConversationInfoComparator());
        // "b" comes first despite the oldest time (1), because it is stuck to the top. "c" (9)
        // comes before "a" (5), and the null entry sorts last.
        assertEquals(Arrays.asList(b, c, a, null), list);
    }
}
