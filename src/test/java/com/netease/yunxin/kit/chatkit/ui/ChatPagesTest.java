package com.netease.yunxin.kit.chatkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.main.mine.setting.SkinSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSearchActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatForwardBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatPagesTest {

    /**
     * A RecyclerView creates no child rows until it is measured and laid out. The 1000x4000 box
     * leaves room for all rows, so getChildAt can find them.
     */
    private static RecyclerView rows(Activity page, int id) {
        RecyclerView list = page.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.messageText)).getText().toString();
    }

    private static ViewGroup dialogRoot() {
        // Returns the first child of the latest dialog's content. Tests pick its entries by index,
        // so reordering that layout breaks them.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void funP2PChatTypingEmojiRichTextImageLocationAndSearch() throws Exception {
        Backend.signIn("13200132000", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        // Received before the chat opens, this location message becomes row 0 and sent index 0.
        messages.receiveMessage("p01", MsgTypeEnum.location, "西湖", new LocationAttachment(30.25, 120.15, "西湖"));
        NIMClient.getService(FriendService.class).addFriend("p01", null);
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class,
                new Intent().putExtra("accountId", "p01")).setup().get();
        messages.sendCustomNotification(new CustomNotification(IMKitClient.getAccount(), "p01", "typing"));
        // The typing hint shows only after the main looper runs the queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textsOf(chat.findViewById(R.id.titleBar)).contains("对方正在输入..."));
        NIMClient.getService(FriendService.class).updateAlias("p01", "小潘");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textsOf(chat.findViewById(R.id.titleBar)).contains("小潘"));

        chat.findViewById(R.id.inputEmojiRb).performClick();
        ((ViewGroup) chat.findViewById(R.id.emojiPickerView)).getChildAt(3).performClick();
        EditText input = chat.findViewById(R.id.inputEt);
        assertEquals("👍", input.getText().toString());
        // The send action sends the input text, which becomes sent index 1.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // In rich input, the title and the content are sent as one message, "title\ncontent".
        chat.findViewById(R.id.chatMsgInputSwitch).performClick();
        ((EditText) chat.findViewById(R.id.chatRichTitleEt)).setText("周报");
        ((EditText) chat.findViewById(R.id.chatRichContentEt)).setText("本周完成登录页");
        chat.findViewById(R.id.chatRichSend).performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.chatRichLayout).getVisibility());

        chat.findViewById(R.id.inputMoreRb).performClick();
        // The first entry of the "more" dialog starts a GET_CONTENT picker. The returned Uri is
        // sent as an image whose content is the Uri string.
        dialogRoot().getChildAt(0).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        shadowOf(Looper.getMainLooper()).idle();
        List<String[]> sent = messages.queryMessages("p01");
        // Each queried row holds the content at [1] and the type name at [2]. Index 0 is the
        // received location.
        assertEquals(List.of("👍", "周报\n本周完成登录页", "file:///sdcard/a.png"),
                List.of(sent.get(1)[1], sent.get(2)[1], sent.get(3)[1]));
        assertEquals(MsgTypeEnum.image.name(), sent.get(3)[2]);

        RecyclerView list = rows(chat, R.id.messageView);
        assertEquals("[位置] 西湖", text(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.messageText).performClick();
        LocationPageActivity location = Backend.next(chat, LocationPageActivity.class);
        assertTrue(textsOf(location.getWindow().getDecorView()).contains("30.25, 120.15"));
        // Clicking the rich-text row opens the full-text dialog.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).startsWith("周报")) {
                list.getChildAt(i).findViewById(R.id.messageText).performClick();
            }
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof WatchTextMessageDialog);

        ViewGroup titleBar = chat.findViewById(R.id.titleBar);
        // The last child of the title bar opens the chat settings page.
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        FunChatSettingActivity setting = Backend.next(chat, FunChatSettingActivity.class);
        ((ViewGroup) ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3).performClick();
        FunChatSearchActivity search = Backend.next(setting, FunChatSearchActivity.class);
        ViewGroup searchRoot = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) searchRoot.getChildAt(0)).setText("登录");
        // Child 3 of the search layout is the result list. "登录" matches only the rich message's
        // content.
        RecyclerView results = (RecyclerView) searchRoot.getChildAt(3);
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        assertEquals("周报\n本周完成登录页", ((TextView) results.getChildAt(0)).getText().toString());
        results.getChildAt(0).performClick();
        // Picking a result closes the search page.
        assertTrue(search.isFinishing());

        assertEquals(View.GONE, chat.findViewById(R.id.notificationTextView).getVisibility());
        // After logout, the notification bar shows.
        NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.notificationTextView).getVisibility());
    }

    /**
     * Collects texts depth-first, in layout order. The reader-page assertions rely on this order.
     */
    private static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void baseSkinChatShowsReceiptsPinsAndForwardsFromThePinPage() throws Exception {
        Backend.signIn("13200132001", "abc123");
        SkinSettingActivity skin = Robolectric.buildActivity(SkinSettingActivity.class).setup().get();
        // The skin choice outlives this page, so chats opened later use the base layout ids
        // (chat_view_title, tv_input_tip).
        skin.findViewById(com.netease.yunxin.app.im.R.id.rb_base_skin).performClick();
        assertTrue(FunChatP2PActivity.isBaseSkin());
        com.netease.yunxin.app.im.main.mine.setting.SettingActivity settings = Robolectric.buildActivity(
                com.netease.yunxin.app.im.main.mine.setting.SettingActivity.class).setup().get();
        ((androidx.appcompat.widget.SwitchCompat) settings.findViewById(com.netease.yunxin.app.im.R.id.message_read_sc)).setChecked(true);
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.receiveMessage("q01", MsgTypeEnum.text, "三点开会", null);
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class,
                new Intent().putExtra("accountId", "q01")).setup().get();
        messages.receiveReceipt("q01");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("对方已读", ((TextView) chat.findViewById(R.id.tv_input_tip)).getText().toString());

        ViewGroup row = (ViewGroup) rows(chat, R.id.messageView).getChildAt(0);
        // the peer's message has no read entry
        assertEquals(View.GONE, row.getChildAt(4).getVisibility());
        // The third child of the row pins the message, so pinned index 0 is expected.
        row.getChildAt(2).performClick();
        assertEquals(List.of(0), messages.queryPinnedIndexes("q01"));
        ViewGroup titleBar = chat.findViewById(R.id.chat_view_title);
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        ChatSettingActivity setting = Backend.next(chat, ChatSettingActivity.class);
        ((ViewGroup) ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(4).performClick();
        ChatPinBaseActivity pins = Backend.next(setting, ChatPinBaseActivity.class);
        RecyclerView pinned = (RecyclerView) ((ViewGroup) ((ViewGroup) pins.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        pinned.measure(0, 0);
        pinned.layout(0, 0, 1000, 2000);
        // The second child of a pinned row holds its actions: index 2 forwards and index 1 unpins.
        ViewGroup actions = (ViewGroup) ((ViewGroup) pinned.getChildAt(0)).getChildAt(1);
        actions.getChildAt(2).performClick();
        Intent select = shadowOf(pins).getNextStartedActivityForResult().intent;
        assertEquals(BaseContactSelectorActivity.class.getName(), select.getComponent().getClassName());
        // The selector returns the chosen account, and the pinned text is forwarded to "q02".
        shadowOf(pins).receiveResult(select, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                BaseContactSelectorActivity.SELECTED, new ArrayList<>(List.of("q02"))));
        assertEquals("三点开会", messages.queryMessages("q02").get(0)[1]);
        actions.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.queryPinnedIndexes("q01").isEmpty());
        // Unpinning also removes the row from the pin list once the looper has run.
        assertEquals(0, pinned.getAdapter().getItemCount());
    }

    @Test
    public void funTeamChatMentionsForwardsAndClosesWhenTheTeamIsDismissed() throws Exception {
        Backend.signIn("13200132002", "abc123");
        TeamService teams = NIMClient.getService(TeamService.class);
        String tid = teams.createTeam("项目组", TeamTypeEnum.Advanced, List.of("r01", "r02")).getTeam().getId();
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.receiveMessage("r09", MsgTypeEnum.text, "你好", null);
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class,
                new Intent().putExtra("accountId", tid).putExtra("team", true)).setup().get();
        EditText input = chat.findViewById(R.id.inputEt);
        // A lone "@" opens a member picker whose rows are tagged with accounts. Picking "r01"
        // fills in "@r01 " with a trailing space.
        input.setText("@");
        for (int i = 0; i < dialogRoot().getChildCount(); i++) {
            if ("r01".equals(dialogRoot().getChildAt(i).getTag())) {
                dialogRoot().getChildAt(i).performClick();
            }
        }
        assertEquals("@r01 ", input.getText().toString());
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        RecyclerView list = rows(chat, R.id.messageView);
        list.getChildAt(0).findViewById(R.id.messageText).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView targets = (RecyclerView) dialogRoot().getChildAt(0);
        targets.measure(0, 0);
        targets.layout(0, 0, 1000, 2000);
        for (int i = 0; i < targets.getChildCount(); i++) {
            if ("r09".contentEquals(((TextView) targets.getChildAt(i)).getText())) {
                targets.getChildAt(i).performClick();
            }
        }
        // Child 2 of the forward dialog opens a confirmation. Child 3 of that confirmation sends
        // the message and closes it.
        dialogRoot().getChildAt(2).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        dialogRoot().getChildAt(3).performClick();
        assertFalse(confirm.isShowing());
        List<String[]> forwarded = messages.queryMessages("r09");
        // The forwarded copy reads "@r01", without the trailing space typed above.
        assertEquals("@r01", forwarded.get(forwarded.size() - 1)[1]);

        // Dismissing the team opens a dialog, and confirming it finishes the chat page.
        teams.dismissTeam(tid);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void forwardedRecordsDownloadWithProgressAndARevokedMentionLeavesTheList() throws Exception {
        Backend.signIn("13200132003", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        // A custom message holding a chat record. Opening it from the pin list loads the records
        // with a progress text.
        messages.receiveMessage("s01", MsgTypeEnum.custom, "[聊天记录]\n张三: 你好\n李四: 在", null);
        messages.pinMessage("s01", 0, true);
        ChatPinBaseActivity pins = Robolectric.buildActivity(ChatPinBaseActivity.class,
                new Intent().putExtra("sessionId", "s01").putExtra("fun", true)).setup().get();
        RecyclerView pinned = (RecyclerView) ((ViewGroup) ((ViewGroup) pins.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        pinned.measure(0, 0);
        pinned.layout(0, 0, 1000, 2000);
        ((ViewGroup) pinned.getChildAt(0)).getChildAt(0).performClick();
        ChatForwardBaseActivity records = Backend.next(pins, ChatForwardBaseActivity.class);
        // Polls until the last record line is shown, then checks that progress reached 100%.
        Backend.waitFor(() -> textsOf(records.getWindow().getDecorView()).contains("李四: 在"));
        assertTrue(textsOf(records.getWindow().getDecorView()).contains("加载中 100%"));

        messages.receiveMessage("s03", MsgTypeEnum.audio, "file:///sdcard/v.aac", null);
        // Registers media for this source with a 1000 ms duration and no preparation delay, so the
        // shadow player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(pins, Uri.parse("file:///sdcard/v.aac")), new ShadowMediaPlayer.MediaInfo(1000, 0));
        FunChatP2PActivity voice = Robolectric.buildActivity(FunChatP2PActivity.class, new Intent().putExtra("accountId", "s03")).setup().get();
        View audio = rows(voice, R.id.messageView).getChildAt(0).findViewById(R.id.tvTime);
        ((View) audio.getParent()).performClick();
        assertEquals("播放中", ((TextView) audio).getText().toString());

        String me = IMKitClient.getAccount();
        // Mentioning the signed-in account marks this conversation row with the @ tag.
        messages.receiveMessage("s02", MsgTypeEnum.text, "@" + me + " 看一下", null);
        com.netease.yunxin.app.im.main.MainActivity main = Robolectric.buildActivity(com.netease.yunxin.app.im.main.MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView conversations = rows(main, com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView);
        View row = null;
        for (int i = 0; i < conversations.getChildCount(); i++) {
            if ("s02".contentEquals(((TextView) conversations.getChildAt(i).findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.nameTv)).getText())) {
                row = conversations.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, row.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.aitTv).getVisibility());
        messages.revokeMessage("s02", 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Re-measure and re-lay out the list so its rows rebind after the revoke.
        conversations.measure(0, 0);
        conversations.layout(0, 0, 1000, 4000);
        for (int i = 0; i < conversations.getChildCount(); i++) {
            // After the revoke, no row keeps the @ tag.
            assertEquals(View.GONE, conversations.getChildAt(i).findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.aitTv).getVisibility());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FunChatP2PActivity open(String session, boolean team) {
        return Robolectric.buildActivity(FunChatP2PActivity.class,
                new Intent().putExtra("accountId", session).putExtra("team", team)).setup().get();
    }

    /**
     * Long-presses a row's text and presses a dialog button: negative pins, positive forwards.
     */
    private static void longPressAndChoose(Activity chat, int position, int button) {
        rows(chat, R.id.messageView).getChildAt(position).findViewById(R.id.messageText).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** 点一行下面的“已读”，打开它的已读情况页 */
    private static ChatReaderBaseActivity readerOf(Activity chat, View row) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        row.findViewsWithText(found, "已读", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains "已读".
        found.get(0).performClick();
        return Backend.next(chat, ChatReaderBaseActivity.class);
    }

    private static void baseSkin() {
        // Picks the base skin, which stays in effect for chats opened later in the same test.
        Robolectric.buildActivity(SkinSettingActivity.class).setup().get().findViewById(com.netease.yunxin.app.im.R.id.rb_base_skin).performClick();
    }

    @Test
    public void openChatsShowIncomingMessagesAndTeamRowsNameTheirSender() throws Exception {
        Backend.signIn("13200132004", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.receiveMessage("t01", MsgTypeEnum.text, "第一条", null);
        FunChatP2PActivity chat = open("t01", false);
        messages.receiveMessage("t01", MsgTypeEnum.text, "第二条", null);
        idle();
        // Row 0 is the message received before the page opened, so the live one is row 1.
        assertEquals("第二条", text(rows(chat, R.id.messageView).getChildAt(1)));

        String tid = NIMClient.getService(TeamService.class).createTeam("球队", TeamTypeEnum.Advanced, List.of("t02")).getTeam().getId();
        FunChatP2PActivity team = open(tid, true);
        messages.receiveMessage(tid, "t02", MsgTypeEnum.text, "集合", null);
        idle();
        rows(team, R.id.messageView).getChildAt(0).findViewById(R.id.from_avatar).performClick();
        // Clicking a team sender's avatar starts a page carrying that sender in the "account"
        // extra.
        assertEquals("t02", shadowOf(team).getNextStartedActivity().getStringExtra("account"));
    }

    @Test
    public void funTeamTitleFollowsARenameAndTheStandardTeamPicksMembersOnAt() throws Exception {
        Backend.signIn("13200132005", "abc123");
        TeamService teams = NIMClient.getService(TeamService.class);
        String tid = teams.createTeam("旧名", TeamTypeEnum.Advanced, List.of("u01")).getTeam().getId();
        FunChatP2PActivity fun = open(tid, true);
        teams.updateTeam(tid, "name", "新名");
        idle();
        // The open fun page's title follows the rename.
        assertTrue(textsOf(fun.findViewById(R.id.titleBar)).contains("新名"));

        baseSkin();
        FunChatP2PActivity standard = open(tid, true);
        ((EditText) standard.findViewById(R.id.inputEt)).setText("@");
        // Under the base skin, a lone "@" opens AitContactSelectorDialog instead.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog);
    }

    @Test
    public void typingIsSentAndTheStandardPageShowsThePeers() throws Exception {
        Backend.signIn("13200132006", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        List<String> sent = new ArrayList<>();
        // Records only the notifications for "v01". Typing one character must send exactly one
        // "typing".
        messages.observeCustomNotification(n -> {
            if (n.getSessionId().equals("v01")) {
                sent.add(n.getContent());
            }
        }, true);
        FunChatP2PActivity fun = open("v01", false);
        ((EditText) fun.findViewById(R.id.inputEt)).setText("写");
        assertEquals(List.of("typing"), sent);

        baseSkin();
        FunChatP2PActivity standard = open("v01", false);
        messages.sendCustomNotification(new CustomNotification(IMKitClient.getAccount(), "v01", "typing"));
        idle();
        assertEquals("对方正在输入...", ((TextView) standard.findViewById(R.id.tv_input_tip)).getText().toString());
    }

    @Test
    public void readerPageListsTheMembersWhoseReceiptsCoverTheMessage() throws Exception {
        Backend.signIn("13200132007", "abc123");
        String tid = NIMClient.getService(TeamService.class).createTeam("读者", TeamTypeEnum.Advanced, List.of("w01", "w02")).getTeam().getId();
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.sendTextMessage(tid, "第一条");
        // This receipt arrives between the two messages, so it covers only the first.
        messages.receiveReceipt(tid, "w02");
        messages.sendTextMessage(tid, "第二条");
        baseSkin();
        ((androidx.appcompat.widget.SwitchCompat) Robolectric.buildActivity(com.netease.yunxin.app.im.main.mine.setting.SettingActivity.class)
                .setup().get().findViewById(com.netease.yunxin.app.im.R.id.message_read_sc)).setChecked(true);
        FunChatP2PActivity chat = open(tid, true);
        RecyclerView list = rows(chat, R.id.messageView);
        ChatReaderBaseActivity reader = readerOf(chat, list.getChildAt(0));
        // Reader texts run: back, the read header, read members, the unread header, then unread
        // members.
        assertEquals(List.of("返回", "已读", "w02", "未读", "w01"), textsOf(reader.findViewById(android.R.id.content)));
        // the receipt came before the second message; an open page follows the receipts that arrive
        ChatReaderBaseActivity second = readerOf(chat, list.getChildAt(1));
        // Before any receipt covers it, both members are listed as unread, "w01" before "w02".
        assertEquals(List.of("返回", "已读", "未读", "w01", "w02"), textsOf(second.findViewById(android.R.id.content)));
        messages.receiveReceipt(tid, "w01");
        assertEquals(List.of("返回", "已读", "w01", "未读", "w02"), textsOf(second.findViewById(android.R.id.content)));
    }

    @Test
    public void funRowsPinAndForwardAnImageAsAnImage() throws Exception {
        Backend.signIn("13200132008", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.receiveMessage("x01", MsgTypeEnum.image, "file:///sdcard/x.png", null);
        messages.receiveMessage("x02", MsgTypeEnum.text, "hi", null);
        FunChatP2PActivity chat = open("x01", false);
        longPressAndChoose(chat, 0, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of(0), messages.queryPinnedIndexes("x01"));

        longPressAndChoose(chat, 0, AlertDialog.BUTTON_POSITIVE);
        RecyclerView targets = (RecyclerView) dialogRoot().getChildAt(0);
        targets.measure(0, 0);
        targets.layout(0, 0, 1000, 2000);
        for (int i = 0; i < targets.getChildCount(); i++) {
            if ("x02".contentEquals(((TextView) targets.getChildAt(i)).getText())) {
                targets.getChildAt(i).performClick();
            }
        }
        dialogRoot().getChildAt(2).performClick();
        dialogRoot().getChildAt(3).performClick();
        List<String[]> forwarded = messages.queryMessages("x02");
        // [2] is the type name, so the forwarded copy is still an image.
        assertEquals("image", forwarded.get(forwarded.size() - 1)[2]);
    }
}
