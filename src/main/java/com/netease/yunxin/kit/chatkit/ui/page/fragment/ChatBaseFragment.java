package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.chen.apilibrary.widget.UBackTitleBar;
import com.netease.lava.nertc.impl.CallbackRunnable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberSelectActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamSettingActivity;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页的共同部分（参数 "accountId" 为对方账号或群 ID）：标题、消息列表（收到新消息时更新），发送文字，
 * 输入栏的“更多”发送图片或发起通话；长按一条消息可转发、标记或取消标记、收藏；掉线时在顶部提示。
 */
public class ChatBaseFragment extends Fragment {
    /**
     * Key of the fragment argument holding the session ID. withSession writes it and bindChat
     * reads it back.
     */
    public static final String ACCOUNT = "accountId";
    protected String sessionId;
    protected UBackTitleBar titleBar;
    protected ChatMessageListView messageView;
    /** 长按的消息 */
    protected ChatMessageBean pressed;
    private TextView notification;
    /**
     * View.post runs the banner update on the UI thread, whatever thread delivers the status.
     */
    private final Observer<StatusCode> statusObserver = code -> notification.post(() -> onStatusChanged(this, code));
    /**
     * Only arrivals for this session reload the list. The reload is posted to the UI thread.
     */
    private final Observer<String> receiveObserver = session -> {
        if (session.equals(sessionId)) {
            messageView.post(this::loadMessages);
        }
    };
    /**
     * Result launchers must be registered before the fragment starts, so they are field
     * initializers. A cancelled or empty result starts no call.
     */
    private final ActivityResultLauncher<Intent> pickCallees = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            GroupCallActivity.startCall(requireContext(), sessionId, result.getData().getStringArrayListExtra(BaseTeamMemberSelectActivity.SELECTED));
        }
    });
    /**
     * A null uri means the user backed out of the picker, and nothing is sent.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            messageView.post(new CallbackRunnable(this, uri, 5));
        }
    });

    /** 会话 ID 放入参数 */
    protected static <T extends ChatBaseFragment> T withSession(T fragment, String sessionId) {
        Bundle args = new Bundle();
        args.putString(ACCOUNT, sessionId);
        // Arguments survive fragment recreation, so bindChat reads the session ID from here rather
        // than from a field set by the caller.
        fragment.setArguments(args);
        return fragment;
    }

    /** 子类在 onCreateView 中绑定自己的聊天视图 */
    protected void bindChat(UBackTitleBar titleBar, ChatMessageListView messageView, MessageBottomLayout input, TextView notification) {
        // requireArguments throws if the fragment has no arguments, so build it through
        // withSession.
        this.sessionId = requireArguments().getString(ACCOUNT);
        this.titleBar = titleBar;
        this.messageView = messageView;
        this.notification = notification;
        titleBar.setTitle(sessionTitle(sessionId));
        // The list reloads right after sending, so the new message shows without waiting for a
        // receive event.
        input.setSendListener(text -> {
            NIMClient.getService(MsgService.class).sendTextMessage(sessionId, text);
            loadMessages();
        });
        // pressed keeps the message for forwardListener, which reads it when the button is
        // clicked.
        messageView.setMessageLongClickListener(message -> {
            pressed = message;
            AlertDialog dialog = new AlertDialog.Builder(requireContext()).setMessage(message.content).setPositiveButton("转发", null)
                    .setNegativeButton(message.isPinned() ? "取消标记" : "标记", (d, which) ->
                            NIMClient.getService(MsgService.class).pinMessage(sessionId, message.index, !message.isPinned()))
                    .setNeutralButton("收藏", (d, which) -> collect(message)).show();
            // getButton only works after show(). The button's own listener replaces the builder's,
            // so the dialog is dismissed explicitly before the forward picker opens.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(forwardListener(dialog));
        });
        // Each observer registered here with true is removed with false in onDestroyView; keep the
        // two sides paired.
        NIMClient.getService(MsgService.class).observeReceiveMessage(receiveObserver, true);
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.observeOnlineStatus(statusObserver, true);
        // Applies the current status at once, so the banner is right before the first change
        // arrives.
        onStatusChanged(this, auth.getStatus());
    }

    /** 单聊：输入框有文字时告诉对方“正在输入”，清空时告诉对方已停止 */
    protected void sendTypingOnInput(MessageBottomLayout input) {
        EditText text = input.findViewById(R.id.inputEt);
        text.addTextChangedListener(new OnTextChanged() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sent on every text change: TYPING while the box has text, and empty content once
                // it is cleared. ChatP2PViewModel treats anything other than TYPING as stopped.
                NIMClient.getService(MsgService.class).sendCustomNotification(new CustomNotification(sessionId,
                        IMKitClient.getAccount(), s.length() > 0 ? ChatP2PViewModel.TYPING : ""));
            }
        });
    }

    /** 长按菜单的“转发”：关闭菜单，选择会话后转发长按的消息 */
    protected View.OnClickListener forwardListener(AlertDialog dialog) {
        return v -> {
            dialog.dismiss();
            new ChatBaseForwardSelectDialog(requireContext(), pressed, funStyle()).show();
        };
    }

    /** 通用样式的页面（转发的确认随之） */
    protected boolean funStyle() {
        return true;
    }

    /** 群聊：输入 @ 时选择群成员，插入其账号 */
    protected void pickMemberOnAt(MessageBottomLayout input) {
        EditText text = input.findViewById(R.id.inputEt);
        text.addTextChangedListener(new OnTextChanged() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 means exactly one character was added, so pasting "@x" or deleting
                // never opens the picker. For example, typing "@" at start 3 of "hi @" inserts the
                // account plus a space at 4, giving "hi @acc ".
                if (count == 1 && s.charAt(start) == '@') {
                    new AitContactSelectorDialog(requireContext(), sessionId, account -> text.getText().insert(start + 1, account + " ")).show();
                }
            }
        });
    }

    /** 只关心文字变化的输入监听 */
    public abstract static class OnTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /** 收藏一条消息 */
    protected void collect(ChatMessageBean message) {
        // Stored as the three strings sender, content and type name, in that order.
        NIMClient.getService(MsgService.class).addCollect(new String[]{message.from, message.content, message.type.name()});
        Toast.makeText(requireContext(), "已收藏", Toast.LENGTH_SHORT).show();
    }

    /** 选一张图片发送 */
    private void pickImage() {
        pickImage.launch("image/*");
    }

    /** 输入栏的“更多”：发图片；单聊另有语音、视频通话，群聊另有群通话（先选群成员） */
    protected void showMore() {
        // A session counts as a team only if it is one of my teams; any other ID gets the
        // one-to-one call items.
        boolean team = TeamProvider.getMyTeam(sessionId) != null;
        List<ActionItem> items = new ArrayList<>();
        items.add(new ActionItem("image", "图片"));
        if (team) {
            items.add(new ActionItem("groupCall", "群通话"));
        } else {
            items.add(new ActionItem("audioCall", "语音通话"));
            items.add(new ActionItem("videoCall", "视频通话"));
        }
        new BaseBottomChoiceDialog(requireContext(), items, item -> {
            if ("image".equals(item.type)) {
                pickImage();
            } else if ("groupCall".equals(item.type)) {
                // The member picker gets the team ID, and its result comes back through
                // pickCallees.
                pickCallees.launch(new Intent(requireContext(), BaseTeamMemberSelectActivity.class)
                        .putExtra(BaseTeamSettingActivity.TEAM_ID, sessionId).putExtra(BaseTeamMemberSelectActivity.OTHERS, true));
            } else {
                // Any item that is neither image nor groupCall is a one-to-one call: videoCall
                // passes 2, audioCall passes 1.
                P2PCallActivity.start(requireContext(), sessionId, true, "videoCall".equals(item.type) ? 2 : 1);
            }
        }).show();
    }

    /** 页面数据：本会话的标记或对方备注变化时刷新标题与消息 */
    protected void observeRefresh(ChatBaseViewModel viewModel) {
        // Bound to the view lifecycle, so no refresh touches titleBar after onDestroyView.
        viewModel.refresh.observe(getViewLifecycleOwner(), changed -> {
            titleBar.setTitle(sessionTitle(sessionId));
            loadMessages();
        });
    }

    /** 会话的名称：群名，或好友的备注、用户名称；都没有时为会话 ID */
    public static String sessionTitle(String sessionId) {
        Team team = TeamProvider.getMyTeam(sessionId);
        if (team != null) {
            return team.getName();
        }
        String alias = NIMClient.getService(FriendService.class).getAlias(sessionId);
        UserInfo user = NIMClient.getService(UserService.class).getUserInfo(sessionId);
        // Only a null alias falls through: an empty alias is returned as is. With no alias and no
        // user info, the raw ID is the title.
        return alias != null ? alias : user != null ? user.getName() : sessionId;
    }

    /** 群成员或联系人的名称：群昵称（teamId 为群时），其次备注、用户名称，都没有时为账号 */
    public static String memberName(String teamId, String account) {
        TeamService teams = NIMClient.getService(TeamService.class);
        // If queryTeam finds no team, the member query is skipped, so a one-to-one ID may be
        // passed as teamId.
        TeamMember member = teams.queryTeam(teamId) != null ? teams.queryTeamMember(teamId, account) : null;
        String nick = member != null ? member.getTeamNick() : null;
        // An empty or null team nickname falls back to sessionTitle of the account.
        return nick != null && !nick.isEmpty() ? nick : sessionTitle(account);
    }

    /** 显示时载入消息：打开时，及从别的页面（如通话页）回来时，显示期间写下的消息（如话单）随之出现 */
    @Override
    public void onResume() {
        super.onResume();
        loadMessages();
    }

    protected void loadMessages() {
        messageView.setMessages(IMKitClient.getAccount(), sessionId, NIMClient.getService(MsgService.class).queryMessages(sessionId));
    }

    /** 选中的图片：发送 */
    public static void handleUri(ChatBaseFragment fragment, Uri uri) {
        // The URI string is sent as the content, and the list reloads at once.
        NIMClient.getService(MsgService.class).sendMessage(fragment.sessionId, MsgTypeEnum.image, uri.toString(), null);
        fragment.loadMessages();
    }

    /** 在线状态：未登录时提示 */
    public static void onStatusChanged(ChatBaseFragment fragment, StatusCode code) {
        // Only visibility depends on the code: every status other than LOGINED shows the banner.
        fragment.notification.setText("当前网络不可用");
        fragment.notification.setVisibility(code == StatusCode.LOGINED ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registrations in bindChat; the observers touch views that are gone after
        // this.
        NIMClient.getService(AuthService.class).observeOnlineStatus(statusObserver, false);
        NIMClient.getService(MsgService.class).observeReceiveMessage(receiveObserver, false);
        super.onDestroyView();
    }
}
