package com.netease.yunxin.kit.contactkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.blacklist.FunBlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactFragment;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamListActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseCommentActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.verify.BaseVerifyListActivity;
import com.netease.yunxin.kit.contactkit.ui.view.ContactLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactTabTest {

    /**
     * RecyclerView creates no row views until measured and laid out. Only rows that fit in
     * 1000x4000 are read, and every row must be a TextView or the cast fails.
     */
    private static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }


    @Test
    public void contactTabListsFriendsAddsOneAcceptsARequestAndSearches() {
        // the standard contact page (the Fun one adds friends from the conversation tab's menu)
        prefs.SharedPrefsHelper.put(com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity.KEY_SKIN,
                com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity.SKIN_BASE);
        FriendService friends = NIMClient.getService(FriendService.class);
        friends.addFriend("c01", "老板");
        UserService users = NIMClient.getService(UserService.class);
        users.addUser("c01");
        users.addUser("c02");
        users.getUserInfo("c02").setName("李四");
        // A pending request from c03 is what makes contact_dot visible below.
        friends.receiveFriendRequest("c03");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.netease.yunxin.app.im.R.id.contact_btn_group).performClick();
        // Lets posted work on the main looper run so the contact list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ContactLayout layout = main.findViewById(R.id.contact_layout);
        assertTrue(rows(layout.getContactListView()).contains("老板"));
        assertEquals(android.view.View.VISIBLE, main.findViewById(com.netease.yunxin.app.im.R.id.contact_dot).getVisibility());

        layout.getAddFriendEntry().performClick();
        BaseAddFriendActivity add = Backend.next(main, BaseAddFriendActivity.class);
        EditText account = add.findViewById(R.id.et_add_friend_account);
        account.setText("c02");
        // The search editor action alone triggers the lookup; there is no separate button press.
        account.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("李四", ((TextView) add.findViewById(R.id.nick_name)).getText().toString());
        add.findViewById(R.id.tv_add).performClick();
        // After adding, the same button changes its text to "已是好友".
        assertEquals("已是好友", ((TextView) add.findViewById(R.id.tv_add)).getText().toString());

        layout.getVerifyEntry().performClick();
        BaseVerifyListActivity verify = Backend.next(main, BaseVerifyListActivity.class);
        RecyclerView requests = verify.findViewById(R.id.contact_listView);
        // Laid out again before and after accepting, because accepting rebinds the row and the
        // earlier child views go stale.
        requests.measure(0, 0);
        requests.layout(0, 0, 1000, 2000);
        requests.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        requests.measure(0, 0);
        requests.layout(0, 0, 1000, 2000);
        assertEquals("已同意", ((TextView) requests.getChildAt(0).findViewById(R.id.tv_verify_result)).getText().toString());
        // Accepting the request also makes c03 a friend.
        assertTrue(friends.isMyFriend("c03"));

        // Leaving the tab and coming back reloads the list, which then holds the added and
        // accepted friends. The dot hides because no request is pending.
        main.findViewById(com.netease.yunxin.app.im.R.id.conversation_btn_group).performClick();
        main.findViewById(com.netease.yunxin.app.im.R.id.contact_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows(layout.getContactListView()).containsAll(List.of("老板", "李四", "c03")));
        assertEquals(android.view.View.GONE, main.findViewById(com.netease.yunxin.app.im.R.id.contact_dot).getVisibility());

        layout.getSearchEntry().performClick();
        BaseSearchActivity search = Backend.next(main, BaseSearchActivity.class);
        ((EditText) search.findViewById(R.id.searchEt)).setText("老");
        RecyclerView results = search.findViewById(R.id.searchRv);
        // Results arrive after setText, so the rows are read only once the adapter holds items.
        Backend.waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertTrue(rows(results).contains("老板"));
        results.getChildAt(rows(results).indexOf("老板")).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The chat receives the friend's account, c01, not the shown alias.
        assertEquals("c01", Backend.next(search, FunChatP2PActivity.class).getIntent().getStringExtra("accountId"));
        search.findViewById(R.id.clearIv).performClick();
        // Clearing the query empties the results.
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void friendPageBlocksUnblocksAndDeletesAFriend() {
        FriendService friends = NIMClient.getService(FriendService.class);
        friends.addFriend("d01", "同事");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.netease.yunxin.app.im.R.id.contact_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactLayout layout = main.findViewById(R.id.contact_layout);
        RecyclerView list = layout.getContactListView();
        // Called only to lay out the rows; the names come from the loop below.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("同事".contentEquals(((TextView) list.getChildAt(i)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        BaseUserInfoActivity info = Backend.next(main, BaseUserInfoActivity.class);
        assertEquals("同事", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());

        info.findViewById(R.id.tv_chat).performClick();
        // Chat opens the chat page, and comment opens the alias editor.
        assertEquals(FunChatP2PActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.findViewById(R.id.rly_comment).performClick();
        Backend.next(info, BaseCommentActivity.class);
        // The blacklist switch adds d01, and relieving it from the blacklist page removes it
        // again.
        info.findViewById(R.id.sc_black_list).performClick();
        assertTrue(friends.isInBlackList("d01"));
        layout.getBlackListEntry().performClick();
        FunBlackListActivity black = Backend.next(main, FunBlackListActivity.class);
        RecyclerView blocked = black.findViewById(R.id.contact_listView);
        blocked.measure(0, 0);
        blocked.layout(0, 0, 1000, 2000);
        blocked.getChildAt(0).findViewById(R.id.tv_relieve).performClick();
        assertTrue(!friends.isInBlackList("d01"));

        info.findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation in the common alert dialog; confirming removes the friend
        // and finishes the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        assertTrue(!friends.isMyFriend("d01"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void aliasTeamListAndSelector() throws Exception {
        Backend.signIn("13500135000", "abc123");
        FriendService friends = NIMClient.getService(FriendService.class);
        // The friend starts with no alias; the comment page sets it.
        friends.addFriend("e01", null);
        BaseCommentActivity comment = Robolectric.buildActivity(BaseCommentActivity.class,
                new Intent().putExtra("account", "e01")).setup().get();
        EditText alias = comment.findViewById(R.id.edt_comment);
        alias.setText("老同学");
        // The done action saves the alias without any other button press.
        alias.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("老同学", friends.getAlias("e01"));

        TeamService teams = NIMClient.getService(TeamService.class);
        String tid = teams.createTeam("读书会", TeamTypeEnum.Advanced, List.of("e01")).getTeam().getId();
        BaseTeamListActivity teamList = Robolectric.buildActivity(BaseTeamListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = teamList.findViewById(R.id.contact_listView);
        assertTrue(rows(rows).contains("读书会"));
        // A renamed team shows up in the open list once the looper is idle, with no reopen.
        teams.updateTeam(tid, "name", "读书社");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows(rows).contains("读书社"));
        rows.getChildAt(rows(rows).indexOf("读书社")).performClick();
        // Team rows open the same chat activity class as one-to-one chats.
        FunChatP2PActivity teamChat = Backend.next(teamList, FunChatP2PActivity.class);
        EditText input = teamChat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.inputEt);
        input.setText("大家好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Element 1 of the first stored entry holds the sent text.
        assertEquals("大家好", NIMClient.getService(MsgService.class).queryMessages(tid).get(0)[1]);

        BaseContactSelectorActivity selector = Robolectric.buildActivity(BaseContactSelectorActivity.class).setup().get();
        RecyclerView contacts = selector.findViewById(R.id.contactList);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 4000);
        for (int i = 0; i < contacts.getChildCount(); i++) {
            // The selector shows the alias, not the account, yet returns the account e01.
            if ("老同学".contentEquals(((TextView) contacts.getChildAt(i)).getText())) {
                contacts.getChildAt(i).performClick();
            }
        }
        // tv_count confirms the choice and sets the SELECTED list on the result intent.
        selector.findViewById(R.id.tv_count).performClick();
        assertEquals(List.of("e01"), shadowOf(selector).getResultIntent().getStringArrayListExtra(BaseContactSelectorActivity.SELECTED));
    }

    @Test
    public void funContactPageOpensVerifyAndSearchAndFunSelectorReturnsTheChoice() {
        NIMClient.getService(FriendService.class).addFriend("f01", "小王");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FunContactFragment()).commitNow();
        ContactLayout layout = host.findViewById(R.id.contact_layout);
        assertTrue(rows(layout.getContactListView()).contains("小王"));
        layout.getVerifyEntry().performClick();
        Backend.next(host, BaseVerifyListActivity.class);
        layout.getSearchEntry().performClick();
        Backend.next(host, BaseSearchActivity.class);

        FunContactSelectorActivity selector = Robolectric.buildActivity(FunContactSelectorActivity.class).setup().get();
        RecyclerView contacts = selector.findViewById(R.id.contactList);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 4000);
        contacts.getChildAt(rows(contacts).indexOf("小王")).performClick();
        selector.findViewById(R.id.tv_count).performClick();
        assertEquals(List.of("f01"), shadowOf(selector).getResultIntent().getStringArrayListExtra(BaseContactSelectorActivity.SELECTED));
    }
}
