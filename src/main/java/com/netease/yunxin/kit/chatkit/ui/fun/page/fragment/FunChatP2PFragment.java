package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatViewBinding;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 * 单聊页（参数 "accountId"）：对方名称、消息列表，发送文字消息。
 */
public class FunChatP2PFragment extends Fragment {
    public static final String ACCOUNT = "accountId";
    protected FunChatViewBinding chat;
    private String accountId;

    public static FunChatP2PFragment newInstance(String accountId) {
        return withSession(new FunChatP2PFragment(), accountId);
    }

    /** 会话 ID 放入参数 */
    static <T extends FunChatP2PFragment> T withSession(T fragment, String sessionId) {
        Bundle args = new Bundle();
        args.putString(ACCOUNT, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FunChatFragmentBinding binding = FunChatFragmentBinding.inflate(inflater, container, false);
        chat = binding.chatView.getBinding();
        accountId = requireArguments().getString(ACCOUNT);
        chat.titleBar.setTitle(title(accountId));
        chat.chatBottomInputLayout.setSendListener(text -> {
            NIMClient.getService(MsgService.class).sendTextMessage(accountId, text);
            loadMessages();
        });
        loadMessages();
        return binding.getRoot();
    }

    /** 标题：对方名称 */
    protected String title(String sessionId) {
        UserInfo user = NIMClient.getService(UserService.class).getUserInfo(sessionId);
        return user != null ? user.getName() : sessionId;
    }

    private void loadMessages() {
        chat.messageView.setMessages(IMKitClient.getAccount(), NIMClient.getService(MsgService.class).queryMessages(accountId));
    }
}
