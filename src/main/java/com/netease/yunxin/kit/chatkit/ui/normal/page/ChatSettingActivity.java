package com.netease.yunxin.kit.chatkit.ui.normal.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 单聊设置（extra "sessionId"）：对方名称、置顶聊天、查找聊天记录、标记消息。
 */
public class ChatSettingActivity extends AppCompatActivity {
    protected String sessionId;
    protected TextView back;
    protected TextView name;
    protected SwitchCompat stickTop;
    protected TextView search;
    protected TextView pins;
    private final MutableLiveData<FetchResult<UserInfo>> user = new MutableLiveData<>();

    public static void start(Context context, String sessionId) {
        context.startActivity(new Intent(context, ChatSettingActivity.class).putExtra("sessionId", sessionId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the activity is started without the extra.
        sessionId = getIntent().getStringExtra("sessionId");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        back = row(root, new TextView(this), "返回");
        // Starts empty and is filled in by onFetchResult.
        name = row(root, new TextView(this), null);
        stickTop = row(root, new SwitchCompat(this), "置顶聊天");
        search = row(root, new TextView(this), "查找聊天记录");
        pins = row(root, new TextView(this), "标记消息");
        setContentView(root);
        back.setOnClickListener(v -> finish());
        // Set before the listener is attached, and OnClickListener does not fire on setChecked, so
        // the initial state never reaches the repo.
        stickTop.setChecked(NIMClient.getService(MsgService.class).isStickTop(sessionId));
        stickTop.setOnClickListener(v -> {
            // isChecked is already the toggled state by the time onClick runs. No result callback
            // is passed.
            if (stickTop.isChecked()) {
                ConversationRepo.addStickTop(sessionId, null);
            } else {
                ConversationRepo.removeStickTop(sessionId, null);
            }
        });
        search.setOnClickListener(new MixedClickListener(this, 13));
        pins.setOnClickListener(new ObjectClickListener(this, 11));
        // LiveData delivers the value only once the activity is started, not during onCreate.
        user.observe(this, new ResultObserver(this, 1));
        user.setValue(new FetchResult<>(NIMClient.getService(UserService.class).getUserInfo(sessionId)));
    }

    /**
     * Null text leaves the row empty. Padding is in pixels.
     */
    private <T extends TextView> T row(LinearLayout root, T view, String text) {
        view.setText(text);
        view.setPadding(32, 28, 32, 28);
        root.addView(view);
        return view;
    }

    /** 查找聊天记录 */
    public static void onSearchHistoryClick(ChatSettingActivity activity, View view) {
        ChatSearchBaseActivity.start(activity, ChatSearchBaseActivity.class, activity.sessionId);
    }

    /** 标记消息 */
    public static void onPinListClick(ChatSettingActivity activity, View view) {
        ChatPinBaseActivity.start(activity, activity.sessionId, false);
    }

    /** 对方资料已读取 */
    public static void onFetchResult(ChatSettingActivity activity, FetchResult<UserInfo> result) {
        // Falls back to the session ID when no user info is found.
        activity.name.setText(result.getData() != null ? result.getData().getName() : activity.sessionId);
    }
}
