package app.clicklistener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.about.AboutActivity;
import com.netease.yunxin.app.im.main.login.LoginActivity;
import com.netease.yunxin.app.im.main.mine.setting.ClearCacheActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingNotifyActivity;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity;
import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog;
import com.netease.yunxin.kit.common.ui.photo.BasePhotoChoiceDialog;
import com.netease.yunxin.kit.contactkit.ui.fun.userinfo.FunContactBottomConfirmDialog;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseCommentActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamSettingActivity;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.page.ChatForwardBaseActivity;
import org.robolectric.shadows.ShadowToast;
import com.netease.yunxin.app.im.main.mine.EditUserInfoActivity;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;
import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;
import com.netease.yunxin.kit.common.ui.dialog.BottomConfirmDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonConfirmDialog;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity;
import com.netease.yunxin.kit.contactkit.ui.verify.BaseVerifyListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The app dispatchers' cases that no screen test clicks, grouped by class: the click reaches the handler chosen by the index, whose effect is checked. */
@RunWith(RobolectricTestRunner.class)
public class AppDispatchersTest {

    /**
     * setup() runs create, start and resume, so the views exist before any click.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /**
     * Takes the next recorded start off the queue, and throws NullPointerException if nothing was
     * started.
     */
    private static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * First child of the content frame, which is the root of the activity's own layout.
     */
    private static View root(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Returns the dialog so it can be built, shown and passed in one expression.
     */
    private static Dialog shown(Dialog dialog) {
        dialog.show();
        return dialog;
    }

    /** The view holder at the position of a list inside the activity. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Without a measure and layout pass the list binds no rows and the lookup returns null.
        // The 1000x4000 box fits the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static <T extends Fragment> T host(T fragment) {
        // A bare host activity. commitNow creates the fragment view at once, so requireView works
        // right after.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A pin page of the session whose first pinned message is received with the type, content and attachment. */
    private static ChatPinBaseActivity pinPage(String session, MsgTypeEnum type, String content, LocationAttachment attachment, boolean fun) {
        // The message must exist before index 0 can be pinned, and the page then lists it as its
        // first row.
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.receiveMessage(session, type, content, attachment);
        messages.pinMessage(session, 0, true);
        return open(ChatPinBaseActivity.class, new Intent().putExtra("sessionId", session).putExtra("fun", fun));
    }

    /** The first item (图片) of the latest bottom choice dialog. */
    private static void chooseFirst() {
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
    }

    private static RecyclerView pinList(ChatPinBaseActivity page) {
        // The list is the second child of the page root, so a change in layout order breaks this.
        return (RecyclerView) ((ViewGroup) root(page)).getChildAt(1);
    }

    @Test
    public void clickDispatcherCases() throws Exception {
        // Each test signs in with its own number before it touches the services.
        Backend.signIn("13100131000", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        // This page only supplies a context for dialogs and a root view to click.
        AboutActivity about = open(AboutActivity.class);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        // Index 8 on the email login entry opens the login page.
        new ClickDispatcher(welcome, 8).onClick(welcome.findViewById(R.id.tv_email_login));
        assertEquals(LoginActivity.class.getName(), next(welcome));
        Dialog watch = shown(new WatchTextMessageDialog(about, "全文"));
        // Index 9 closes the full-text dialog.
        new ClickDispatcher(watch, 9).onClick(root(about));
        assertFalse(watch.isShowing());
        // This first message of d01 is reused later by the forward case and by the chat row.
        messages.receiveMessage("d01", MsgTypeEnum.text, "你好", null);
        FunChatSettingActivity funSetting = open(FunChatSettingActivity.class, new Intent().putExtra("sessionId", "d01"));
        // Index 11 finishes the fun-style setting page.
        new ClickDispatcher(funSetting, 11).onClick(root(funSetting));
        assertTrue(funSetting.isFinishing());
        ChatPinBaseActivity funPins = pinPage("d02", MsgTypeEnum.location, "西湖", new LocationAttachment(30.2, 120.1, "西湖"), true);
        // Index 12 on a fun pin of a location opens the location page.
        new ClickDispatcher(holder(pinList(funPins), 0), 12).onClick(root(funPins));
        assertEquals(LocationPageActivity.class.getName(), next(funPins));
        // Wraps the first stored message of d01 as position 0.
        ChatMessageBean hello = new ChatMessageBean("d01", 0, messages.queryMessages("d01").get(0));
        // Index 13 forwards it to d03. Element 1 of a stored row holds the content.
        new ClickDispatcher(shown(new ChatMessageForwardConfirmDialog(about, List.of("d03"), hello)), 13).onClick(root(about));
        assertEquals("你好", messages.queryMessages("d03").get(0)[1]);
        String tid = NIMClient.getService(TeamService.class).createTeam("团", TeamTypeEnum.Advanced, List.of("d04")).getTeam().getId();
        ChatTeamFragment team = host(ChatTeamFragment.newTeamInstance(tid));
        // Index 15 in a team chat opens the team settings.
        new ClickDispatcher(team, 15).onClick(root(team.requireActivity()));
        assertEquals(BaseTeamSettingActivity.class.getName(), next(team.requireActivity()));
        messages.receiveMessage("d05", MsgTypeEnum.location, "灵隐寺", new LocationAttachment(30.24, 120.1, "灵隐寺"));
        ChatP2PFragment locationChat = host(ChatP2PFragment.newInstance("d05"));
        RecyclerView.ViewHolder locationRow = holder(locationChat.requireView().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView), 0);
        // Index 16 on a location row opens the location page.
        new ClickDispatcher(locationRow, 16).onClick(locationRow.itemView);
        assertEquals(LocationPageActivity.class.getName(), next(locationChat.requireActivity()));
        ChatPinBaseActivity textPins = pinPage("d06", MsgTypeEnum.text, "复制我", null, false);
        // Index 17 on a text pin copies its content to the clipboard.
        new ClickDispatcher(holder(pinList(textPins), 0), 17).onClick(root(textPins));
        assertEquals("复制我", ((ClipboardManager) textPins.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        ChatPinBaseActivity imagePins = pinPage("d07", MsgTypeEnum.image, "file:///sdcard/b.png", null, false);
        // Index 18 on an image pin opens the watch page.
        new ClickDispatcher(holder(pinList(imagePins), 0), 18).onClick(root(imagePins));
        assertEquals(WatchBaseActivity.class.getName(), next(imagePins));
        ChatP2PFragment p2p = host(ChatP2PFragment.newInstance("d01"));
        RecyclerView.ViewHolder textRow = holder(p2p.requireView().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView), 0);
        // Index 20 on the d01 text row opens the user info page.
        new ClickDispatcher(textRow, 20).onClick(textRow.itemView);
        assertEquals(BaseUserInfoActivity.class.getName(), next(p2p.requireActivity()));
        // The choice listener does nothing, so only the dismissal is checked.
        Dialog bottom = shown(new BaseBottomChoiceDialog(about, List.of(new ActionItem("a", "甲")), item -> { }));
        new ClickDispatcher(bottom, 21).onClick(root(about));
        assertFalse(bottom.isShowing());
    }

    @Test
    public void contactClickDispatcherCases() throws Exception {
        Backend.signIn("13100131001", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        FriendService friends = NIMClient.getService(FriendService.class);
        AboutActivity about = open(AboutActivity.class);
        // Index 0 finishes the page it was built with.
        new ContactClickDispatcher(about, 0).onClick(root(about));
        assertTrue(about.isFinishing());
        SettingActivity setting = open(SettingActivity.class);
        SettingNotifyActivity notify = open(SettingNotifyActivity.class);
        // The switch is read first because the test checks a flip, not a fixed value.
        boolean ring = ((SwitchCompat) notify.findViewById(R.id.notify_ring_sc)).isChecked();
        new ContactClickDispatcher(notify, 3).onClick(root(notify));
        assertEquals(!ring, ((SwitchCompat) notify.findViewById(R.id.notify_ring_sc)).isChecked());
        Dialog select = shown(new ChatBaseForwardSelectDialog(setting, null, true));
        // Index 7 closes the forward select dialog.
        new ContactClickDispatcher(select, 7).onClick(root(setting));
        assertFalse(select.isShowing());
        FunChatSettingActivity funSetting = open(FunChatSettingActivity.class, new Intent().putExtra("sessionId", "e01"));
        ((ViewGroup) root(funSetting)).getChildAt(2).performClick();
        // The click above on the third child applies stick-top asynchronously, so this polls until
        // the service reports it.
        Backend.waitFor(() -> messages.isStickTop("e01"));
        messages.receiveMessage("e02", MsgTypeEnum.text, "在吗", null);
        ChatP2PFragment p2p = host(ChatP2PFragment.newInstance("e02"));
        // Index 12 opens the bottom choice dialog, and its first item asks for content with
        // GET_CONTENT.
        new ContactClickDispatcher(p2p, 12).onClick(p2p.requireView());
        chooseFirst();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(p2p.requireActivity()).getNextStartedActivityForResult().intent.getAction());
        String tid = NIMClient.getService(TeamService.class).createTeam("队", TeamTypeEnum.Advanced, List.of("e04")).getTeam().getId();
        ChatTeamFragment team = host(ChatTeamFragment.newTeamInstance(tid));
        // Index 13 does the same from a team chat.
        new ContactClickDispatcher(team, 13).onClick(team.requireView());
        chooseFirst();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(team.requireActivity()).getNextStartedActivityForResult().intent.getAction());
        MessageBottomLayout input = p2p.requireView().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chatBottomInputLayout);
        // Index 14 switches the input bar to audio, making the audio view visible.
        new ContactClickDispatcher(input, 14).onClick(input);
        assertEquals(View.VISIBLE, input.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.inputAudioTv).getVisibility());
        RecyclerView.ViewHolder row = holder(p2p.requireView().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView), 0);
        // Index 15 on a message row opens the user info page.
        new ContactClickDispatcher(row, 15).onClick(row.itemView);
        assertEquals(BaseUserInfoActivity.class.getName(), next(p2p.requireActivity()));
        ChatPinBaseActivity richPins = pinPage("e05", MsgTypeEnum.text, "标题\n正文", null, false);
        // Index 17 on a multi-line text pin shows the full text in a dialog.
        new ContactClickDispatcher(holder(pinList(richPins), 0), 17).onClick(root(richPins));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WatchTextMessageDialog);
        messages.receiveMessage("e03", MsgTypeEnum.custom, "[聊天记录]\n甲: 好", null);
        // Opens record 0 of the custom message, which index 18 then finishes.
        ChatForwardBaseActivity records = open(ChatForwardBaseActivity.class, new Intent().putExtra("sessionId", "e03").putExtra("index", 0));
        new ContactClickDispatcher(records, 18).onClick(root(records));
        assertTrue(records.isFinishing());
        WatchBaseActivity watch = open(WatchBaseActivity.class, new Intent().putExtra("uri", "file:///sdcard/c.png"));
        // Index 19 finishes the watch page.
        new ContactClickDispatcher(watch, 19).onClick(root(watch));
        assertTrue(watch.isFinishing());
        List<String> picked = new ArrayList<>();
        EmojiPickerView emojis = new EmojiPickerView(setting, null);
        emojis.setEmojiListener(picked::add);
        // The child position picks the emoji, so child 1 must map to the expected one.
        new ContactClickDispatcher(emojis, 21).onClick(emojis.getChildAt(1));
        assertEquals(List.of("😂"), picked);
        List<String> confirmed = new ArrayList<>();
        Dialog confirm = shown(new FunContactBottomConfirmDialog(setting, "T", "C", () -> confirmed.add("yes")));
        // Index 24 dismisses without running the confirm callback, so nothing is recorded.
        new ContactClickDispatcher(confirm, 24).onClick(root(setting));
        assertFalse(confirm.isShowing());
        assertTrue(confirmed.isEmpty());
        BaseSearchActivity globalSearch = open(BaseSearchActivity.class);
        // Index 26 finishes the global search page.
        new ContactClickDispatcher(globalSearch, 26).onClick(root(globalSearch));
        assertTrue(globalSearch.isFinishing());
        friends.addFriend("e06", "阿六");
        BaseCommentActivity comment = open(BaseCommentActivity.class, new Intent().putExtra("account", "e06"));
        // Index 27 empties the comment field of the friend added above.
        new ContactClickDispatcher(comment, 27).onClick(root(comment));
        assertEquals("", ((EditText) comment.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.edt_comment)).getText().toString());
    }

    /** A small image file in the app's cache, as a file URI. */
    private static android.net.Uri picture(Context context) throws Exception {
        // nanoTime in the name keeps repeated calls within one test from overwriting each other.
        File file = new File(context.getCacheDir(), "p" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A 4x2 bitmap is enough to produce a decodable PNG.
            android.graphics.Bitmap.createBitmap(4, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    @Test
    public void mixedClickListenerCases() throws Exception {
        Backend.signIn("13100131002", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        // The app has one clipboard, so a copy made by a dialog shows up here.
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClearCacheActivity clear = open(ClearCacheActivity.class);
        // Index 2 finishes the clear cache page.
        new MixedClickListener(clear, 2).onClick(root(clear));
        assertTrue(clear.isFinishing());
        SettingNotifyActivity notify = open(SettingNotifyActivity.class);
        boolean shake = ((SwitchCompat) notify.findViewById(R.id.notify_shake_sc)).isChecked();
        // Index 4 flips the shake switch.
        new MixedClickListener(notify, 4).onClick(root(notify));
        assertEquals(!shake, ((SwitchCompat) notify.findViewById(R.id.notify_shake_sc)).isChecked());
        // Index 5 copies the dialog's text.
        new MixedClickListener(shown(new WatchTextMessageDialog(notify, "抄下来")), 5).onClick(root(notify));
        assertEquals("抄下来", clipboard.getPrimaryClip().getItemAt(0).getText());
        // Location first, text second: the forward case below uses position 1, which is the text.
        messages.receiveMessage("f02", MsgTypeEnum.location, "断桥", new LocationAttachment(30.26, 120.15, "断桥"));
        messages.receiveMessage("f02", MsgTypeEnum.text, "看这里", null);
        // The team id is reused by the reader page near the end of this test.
        String tid = NIMClient.getService(TeamService.class).createTeam("组", TeamTypeEnum.Advanced, List.of("f03")).getTeam().getId();
        // A real image file, so the pin has a loadable picture.
        ChatPinBaseActivity funPins = pinPage("f04", MsgTypeEnum.image, picture(notify).toString(), null, true);
        // Index 11 starts the fun contact selector for a result.
        new MixedClickListener(holder(pinList(funPins), 0), 11).onClick(root(funPins));
        assertEquals(com.netease.yunxin.kit.contactkit.ui.fun.selector.FunContactSelectorActivity.class.getName(), shadowOf(funPins).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Index 12 on the same pin opens the watch page.
        new MixedClickListener(holder(pinList(funPins), 0), 12).onClick(root(funPins));
        assertEquals(WatchBaseActivity.class.getName(), next(funPins));
        ChatSettingActivity chatSetting = open(ChatSettingActivity.class, new Intent().putExtra("sessionId", "f02"));
        // Index 13 opens message search.
        new MixedClickListener(chatSetting, 13).onClick(root(chatSetting));
        assertEquals(ChatSearchBaseActivity.class.getName(), next(chatSetting));
        // Index 14 on the text message shows the forward select dialog.
        new MixedClickListener(new ChatMessageBean("f02", 1, messages.queryMessages("f02").get(1)), 14).onClick(root(chatSetting));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatBaseForwardSelectDialog);
        ChatPinBaseActivity textPins = pinPage("f05", MsgTypeEnum.text, "记一下", null, false);
        // Index 16 on a text pin shows the full-text dialog.
        new MixedClickListener(holder(pinList(textPins), 0), 16).onClick(root(textPins));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WatchTextMessageDialog);
        ChatReaderBaseActivity reader = open(ChatReaderBaseActivity.class, new Intent().putExtra("sessionId", tid));
        // Index 17 finishes the reader page opened for the team.
        new MixedClickListener(reader, 17).onClick(root(reader));
        assertTrue(reader.isFinishing());
        ChatSearchBaseActivity search = open(ChatSearchBaseActivity.class, new Intent().putExtra("sessionId", "f02"));
        // Index 18 finishes the search page.
        new MixedClickListener(search, 18).onClick(root(search));
        assertTrue(search.isFinishing());
        LocationPageActivity location = open(LocationPageActivity.class);
        // Index 19 finishes a location page that was opened without coordinates.
        new MixedClickListener(location, 19).onClick(root(location));
        assertTrue(location.isFinishing());
        WatchBaseActivity watch = open(WatchBaseActivity.class, new Intent().putExtra("uri", picture(notify).toString()));
        // Index 20 saves the real image file and confirms with a toast.
        new MixedClickListener(watch, 20).onClick(root(watch));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        SimpleVideoPlayer player = new SimpleVideoPlayer(notify);
        // Index 21 toggles playback, so the label reads 暂停.
        new MixedClickListener(player, 21).onClick(player);
        assertEquals("暂停", ((TextView) player.getChildAt(1)).getText().toString());
        BrowseActivity browse = open(BrowseActivity.class, new Intent().putExtra("url", "about:blank"));
        // Index 23 finishes the browser page.
        new MixedClickListener(browse, 23).onClick(root(browse));
        assertTrue(browse.isFinishing());
        List<Boolean> answers = new ArrayList<>();
        // Index 24 confirms, passing true to the callback.
        new MixedClickListener(shown(new BottomConfirmDialog(notify, "T", "C", answers::add)), 24).onClick(root(notify));
        assertEquals(List.of(true), answers);
    }

    @Test
    public void objectClickListenerCases() throws Exception {
        Backend.signIn("13100131003", "abc123");
        MsgService messages = NIMClient.getService(MsgService.class);
        EditUserInfoActivity edit = open(EditUserInfoActivity.class, new Intent().putExtra(EditUserInfoActivity.FIELD, EditUserInfoActivity.FIELD_NAME));
        // Index 0 finishes the name editing page.
        new ObjectClickListener(edit, 0).onClick(root(edit));
        assertTrue(edit.isFinishing());
        ClearCacheActivity clear = open(ClearCacheActivity.class);
        // The size text is read before a file lands in the cache, so index 1 must change it.
        String before = ((TextView) clear.findViewById(R.id.clear_sdk_size_tv)).getText().toString();
        picture(clear);
        new ObjectClickListener(clear, 1).onClick(root(clear));
        assertFalse(before.equals(((TextView) clear.findViewById(R.id.clear_sdk_size_tv)).getText().toString()));
        SettingNotifyActivity notify = open(SettingNotifyActivity.class);
        boolean showInfo = ((SwitchCompat) notify.findViewById(R.id.notify_show_info_sc)).isChecked();
        // Index 2 flips the show-info switch.
        new ObjectClickListener(notify, 2).onClick(root(notify));
        assertEquals(!showInfo, ((SwitchCompat) notify.findViewById(R.id.notify_show_info_sc)).isChecked());
        ServerUrlListActivity urls = open(ServerUrlListActivity.class);
        // Index 3 selects the manual entry option.
        new ObjectClickListener(urls, 3).onClick(root(urls));
        assertTrue(urls.findViewById(R.id.tvManual).isSelected());
        messages.receiveMessage("g01", MsgTypeEnum.text, "转发", null);
        FunChatP2PFragment funChat = host(FunChatP2PFragment.newInstance("g01"));
        FunChatView funView = funChat.requireView().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chatView);
        View rich = funView.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chatRichLayout);
        // Made visible first, so hiding it by index 7 can be observed.
        rich.setVisibility(View.VISIBLE);
        new ObjectClickListener(funView, 7).onClick(funView);
        assertEquals(View.GONE, rich.getVisibility());
        ChatPinBaseActivity funPins = pinPage("g03", MsgTypeEnum.text, "标记的", null, true);
        // View before unpin: index 9 removes the pin, and row 0 would be gone after that.
        new ObjectClickListener(holder(pinList(funPins), 0), 10).onClick(root(funPins));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WatchTextMessageDialog);
        new ObjectClickListener(holder(pinList(funPins), 0), 9).onClick(root(funPins));
        assertTrue(messages.queryPinnedIndexes("g03").isEmpty());
        ChatP2PFragment p2p = host(ChatP2PFragment.newInstance("g01"));
        ChatView chatView = p2p.requireView().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chatView);
        View normalRich = chatView.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chatRichLayout);
        normalRich.setVisibility(View.VISIBLE);
        // Index 12 hides the rich input in the normal chat view.
        new ObjectClickListener(chatView, 12).onClick(chatView);
        assertEquals(View.GONE, normalRich.getVisibility());
        RecyclerView.ViewHolder row = holder(p2p.requireView().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView), 0);
        // Index 13 on the text row shows the full-text dialog.
        new ObjectClickListener(row, 13).onClick(row.itemView);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WatchTextMessageDialog);
        ChatPinBaseActivity locationPins = pinPage("g04", MsgTypeEnum.location, "雷峰塔", new LocationAttachment(30.23, 120.14, "雷峰塔"), false);
        // Index 14 on a location pin opens the location page, and index 15 then finishes the pin
        // page.
        new ObjectClickListener(holder(pinList(locationPins), 0), 14).onClick(root(locationPins));
        assertEquals(LocationPageActivity.class.getName(), next(locationPins));
        new ObjectClickListener(locationPins, 15).onClick(root(locationPins));
        assertTrue(locationPins.isFinishing());
        ChatSearchBaseActivity search = open(ChatSearchBaseActivity.class, new Intent().putExtra("sessionId", "g01"));
        // The search field is the first child of the page root.
        EditText searchInput = (EditText) ((ViewGroup) root(search)).getChildAt(0);
        searchInput.setText("转");
        // Index 16 clears the search text.
        new ObjectClickListener(search, 16).onClick(root(search));
        assertEquals("", searchInput.getText().toString());
        LocationPageActivity location = open(LocationPageActivity.class, new Intent().putExtra("lat", 30.23).putExtra("lng", 120.14).putExtra("address", "雷峰塔"));
        // Index 17 starts an intent with a geo: URI for the location.
        new ObjectClickListener(location, 17).onClick(root(location));
        assertEquals("geo", shadowOf(location).getNextStartedActivity().getData().getScheme());
        EmojiPickerView emojis = new EmojiPickerView(notify, null);
        List<String> picked = new ArrayList<>();
        emojis.setEmojiListener(picked::add);
        // Child 2 must map to the expected emoji.
        new ObjectClickListener(emojis, 18).onClick(emojis.getChildAt(2));
        assertEquals(List.of("😍"), picked);
        SimpleVideoPlayer player = new SimpleVideoPlayer(notify);
        // Index 19 toggles playback the same way the mixed listener's index 21 does.
        new ObjectClickListener(player, 19).onClick(player);
        assertEquals("暂停", ((TextView) player.getChildAt(1)).getText().toString());
        List<Boolean> answers = new ArrayList<>();
        // Index 21 answers the confirm dialog with false.
        new ObjectClickListener(shown(new CommonConfirmDialog(notify, "T", "C", answers::add)), 21).onClick(root(notify));
        assertEquals(List.of(false), answers);
        Dialog photo = shown(new BasePhotoChoiceDialog(notify, fromAlbum -> { }));
        // Index 22 closes the photo choice dialog.
        new ObjectClickListener(photo, 22).onClick(root(notify));
        assertFalse(photo.isShowing());
        CropImageActivity crop = open(CropImageActivity.class, new Intent().putExtra(CropImageActivity.EXTRA_URI, picture(notify)));
        // Index 23 cancels cropping, which leaves RESULT_CANCELED.
        new ObjectClickListener(crop, 23).onClick(root(crop));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        BaseVerifyListActivity verify = open(BaseVerifyListActivity.class);
        // Index 24 finishes the verify list page.
        new ObjectClickListener(verify, 24).onClick(root(verify));
        assertTrue(verify.isFinishing());
    }
}
