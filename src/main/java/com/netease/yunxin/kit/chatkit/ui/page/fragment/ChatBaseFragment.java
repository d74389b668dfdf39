package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 * 聊天页的共同部分（参数 "accountId" 为对方账号或群 ID）：标题、消息列表，发送文字，
 * 输入栏的“更多”选图后发送图片；长按一条消息可收藏；掉线时在顶部提示。
 */
public class ChatBaseFragment extends Fragment {
    public static final String ACCOUNT = "accountId";
    protected String sessionId;
    protected UBackTitleBar titleBar;
    protected ChatMessageListView messageView;
    private TextView notification;
    private final Observer<StatusCode> statusObserver = code -> notification.post(() -> onStatusChanged(this, code));
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            messageView.post(new CallbackRunnable(this, uri, 5));
        }
    });

    /** 会话 ID 放入参数 */
    protected static <T extends ChatBaseFragment> T withSession(T fragment, String sessionId) {
        Bundle args = new Bundle();
        args.putString(ACCOUNT, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    /** 子类在 onCreateView 中绑定自己的聊天视图 */
    protected void bindChat(UBackTitleBar titleBar, ChatMessageListView messageView, MessageBottomLayout input, TextView notification) {
        this.sessionId = requireArguments().getString(ACCOUNT);
        this.titleBar = titleBar;
        this.messageView = messageView;
        this.notification = notification;
        titleBar.setTitle(title(sessionId));
        input.setSendListener(text -> {
            NIMClient.getService(MsgService.class).sendTextMessage(sessionId, text);
            loadMessages();
        });
        messageView.setMessageLongClickListener(message -> new AlertDialog.Builder(requireContext()).setMessage(message[1])
                .setNeutralButton("收藏", (dialog, which) -> collect(message)).show());
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.observeOnlineStatus(statusObserver, true);
        onStatusChanged(this, auth.getStatus());
        loadMessages();
    }

    /** 收藏一条消息 */
    protected void collect(String[] message) {
        NIMClient.getService(MsgService.class).addCollect(message);
        Toast.makeText(requireContext(), "已收藏", Toast.LENGTH_SHORT).show();
    }

    /** 选一张图片发送 */
    protected void pickImage() {
        pickImage.launch("image/*");
    }

    /** 页面数据：本会话的标记或对方备注变化时刷新标题与消息 */
    protected void observeRefresh(ChatBaseViewModel viewModel) {
        viewModel.refresh.observe(getViewLifecycleOwner(), changed -> {
            titleBar.setTitle(title(sessionId));
            loadMessages();
        });
    }

    /** 标题：对方的备注或名称 */
    protected String title(String sessionId) {
        String alias = NIMClient.getService(FriendService.class).getAlias(sessionId);
        UserInfo user = NIMClient.getService(UserService.class).getUserInfo(sessionId);
        return alias != null ? alias : user != null ? user.getName() : sessionId;
    }

    protected void loadMessages() {
        messageView.setMessages(IMKitClient.getAccount(), sessionId, NIMClient.getService(MsgService.class).queryMessages(sessionId));
    }

    /** 选中的图片：发送 */
    public static void handleUri(ChatBaseFragment fragment, Uri uri) {
        NIMClient.getService(MsgService.class).sendMessage(fragment.sessionId, MsgTypeEnum.image, uri.toString(), null);
        fragment.loadMessages();
    }

    /** 在线状态：未登录时提示 */
    public static void onStatusChanged(ChatBaseFragment fragment, StatusCode code) {
        fragment.notification.setText("当前网络不可用");
        fragment.notification.setVisibility(code == StatusCode.LOGINED ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(AuthService.class).observeOnlineStatus(statusObserver, false);
        super.onDestroyView();
    }
}
