package com.netease.yunxin.kit.conversationkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    /**
     * Builds a ConversationInfo for one message kind and returns the preview text the list would
     * show.
     */
    private static String preview(MsgTypeEnum type, String content, MsgAttachment attachment) {
        return new ConversationCustom().customContentText(RuntimeEnvironment.getApplication(),
                new ConversationInfo("u", false, 0, type, content, attachment));
    }

    @Test
    public void previewTextNamesEachMessageKind() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.msg_type_image), preview(MsgTypeEnum.image, null, null));
        // The NetCallAttachment value picks the label: 1 gives the audio text, 2 the video text.
        assertEquals(context.getString(R.string.msg_type_rtc_audio), preview(MsgTypeEnum.nrtc_netcall, null, new NetCallAttachment(1)));
        assertEquals(context.getString(R.string.msg_type_rtc_video), preview(MsgTypeEnum.nrtc_netcall, null, new NetCallAttachment(2)));
        // Line breaks become spaces so the preview stays on one line.
        assertEquals("a b", preview(MsgTypeEnum.text, "a\nb", null));
        // For custom messages the "type" in the attachment JSON picks the label; type 16 gives a
        // fixed text.
        assertEquals("[名片消息]", preview(MsgTypeEnum.custom, "x", send -> "{\"type\":16}"));
        AttachmentContent sticker = new AttachmentContent() {
            @Override
            public String getContent() {
                return "[贴图]";
            }

            @Override
            public String toJson(boolean send) {
                return "{\"type\":3}";
            }
        };
        // With type 3, the attachment's own getContent text is shown.
        assertEquals("[贴图]", preview(MsgTypeEnum.custom, "x", sticker));
        // JSON that cannot be parsed falls back to the message content.
        assertEquals("x", preview(MsgTypeEnum.custom, "x", send -> "not json"));
        assertEquals(context.getString(R.string.msg_type_no_tips), preview(MsgTypeEnum.undef, null, null));
        // A null conversation gives an empty string, not an exception.
        assertEquals("", new ConversationCustom().customContentText(context, null));
    }

    @Test
    public void conversationTabListsPinnedThenNewest() throws InterruptedException {
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.receiveMessage("old", MsgTypeEnum.text, "first", null);
        Thread.sleep(5); // the two messages arrive at different times
        messages.receiveMessage("new", MsgTypeEnum.image, null, null);
        messages.receiveMessage("pinned", MsgTypeEnum.text, "top", null);
        // Pinned even though its message is not the oldest; pinned rows come before all others.
        messages.addStickTopSession("pinned");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.conversationView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("pinned", ((TextView) list.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
        // iv_title marks a pinned row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_title).getVisibility());
        assertEquals("top", ((TextView) list.getChildAt(0).findViewById(R.id.messageTv)).getText().toString());
        assertEquals("new", ((TextView) list.getChildAt(1).findViewById(R.id.nameTv)).getText().toString());
        assertEquals("old", ((TextView) list.getChildAt(2).findViewById(R.id.nameTv)).getText().toString());

        // pinning re-sorts the open list
        com.netease.yunxin.kit.chatkit.repo.ConversationRepo.addStickTop("old", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The list re-sorts some time after the pin, so each check lays out again before reading
        // row 1.
        Backend.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return "old".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.nameTv)).getText());
        });
    }

    @Test
    public void titleBarOpensSearchAndTheAddFriendMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TitleBarView bar = main.findViewById(R.id.titleBar);
        // Right2 opens search; the right icon opens a popup menu whose first item opens add-friend
        // and closes the menu.
        bar.getRight2Iv().performClick();
        Backend.next(main, BaseSearchActivity.class);
        bar.getRightIv().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        Backend.next(main, BaseAddFriendActivity.class);
        assertFalse(menu.isShowing());
    }

    @Test
    public void openingAConversationShowsItsMessagesAndSendsText() throws Exception {
        Backend.signIn("13400134000", "abc123");
        NIMClient.getService(MsgService.class).receiveMessage("cv01", MsgTypeEnum.text, "在吗", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.conversationView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("cv01".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.nameTv)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The chat is built from the intent the row click started, so it gets the same extras.
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, intent).setup().get();
        RecyclerView messages = chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        EditText input = chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.inputEt);
        // Tapping the input area brings up the soft keyboard.
        chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.inputLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, shadowOf((android.view.inputmethod.InputMethodManager) chat.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        input.setText("在的");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        messages.measure(0, 0);
        messages.layout(0, 0, 1000, 4000);
        // Two items: the received message and the one just sent.
        assertEquals(2, messages.getAdapter().getItemCount());
        assertEquals("在的", ((TextView) messages.getChildAt(1).findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageText)).getText().toString());
        // The input is emptied after a send.
        assertEquals("", input.getText().toString());
        // The conversation's preview content follows the last sent text.
        assertEquals("在的", com.netease.yunxin.kit.chatkit.repo.ConversationRepo.getConversationList().stream()
                .filter(c -> c.getConversationId().equals("cv01")).findFirst().get().getContent());
    }

    /** The rows of a list: each row's name text, or its own text for a plain row. */
    private static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.nameTv);
            // Rows without nameTv are expected to be a TextView themselves.
            names.add((name != null ? name : (TextView) row).getText().toString());
        }
        return names;
    }

    @Test
    public void rowsNameTeamsAndAliasesAndFollowMessagesUnpinningAndDismissal() throws Exception {
        Backend.signIn("13400134001", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        NIMClient.getService(FriendService.class).addFriend("cv02", "老友");
        messages.receiveMessage("cv02", MsgTypeEnum.text, "hi", null);
        TeamService teams = NIMClient.getService(TeamService.class);
        String tid = teams.createTeam("读书会", TeamTypeEnum.Advanced, List.of("cv03")).getTeam().getId();
        messages.receiveMessage(tid, "cv03", MsgTypeEnum.text, "开会", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.conversationView);
        List<String> names = names(list);
        assertTrue(names.contains("老友"));
        list.getChildAt(names.indexOf("读书会")).performClick();
        // A team row starts the chat with the boolean extra team set to true.
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("team", false));
        ChatBaseForwardSelectDialog picker = new ChatBaseForwardSelectDialog(main, null, true);
        picker.show();
        // The forward picker lists one-to-one and team conversations under their alias and team
        // names.
        List<String> targets = names((RecyclerView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        assertTrue(targets.contains("老友") && targets.contains("读书会"));

        messages.receiveMessage("cv04", MsgTypeEnum.text, "新来的", null);
        shadowOf(Looper.getMainLooper()).idle();
        // A message from an unknown account adds a row named by that account.
        assertTrue(names(list).contains("cv04"));

        ChatSettingActivity setting = Robolectric.buildActivity(ChatSettingActivity.class, new Intent().putExtra("sessionId", "cv02")).setup().get();
        // The pin switch is found by position, child 2 of the settings root.
        View stickTop = ((ViewGroup) ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        stickTop.performClick();
        // Pinning completes later, so each toggle waits for the stored state before the next
        // click.
        Backend.waitFor(() -> messages.isStickTop("cv02"));
        stickTop.performClick();
        Backend.waitFor(() -> !messages.isStickTop("cv02"));
        shadowOf(Looper.getMainLooper()).idle();
        // After unpinning, the row shows no pin mark.
        assertEquals(View.GONE, list.getChildAt(names(list).indexOf("老友")).findViewById(R.id.iv_title).getVisibility());

        teams.dismissTeam(tid);
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing a team removes its conversation row.
        assertFalse(names(list).contains("读书会"));
    }
}
