package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.contactkit.ui.R;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;

/**
 * 设置好友备注（extra "account"）：输入后按完成保存。
 */
public class BaseCommentActivity extends AppCompatActivity {
    private String account;
    private EditText comment;

    public static void start(Context context, String account) {
        context.startActivity(new Intent(context, BaseCommentActivity.class).putExtra("account", account));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity_layout);
        account = getIntent().getStringExtra("account");
        comment = findViewById(R.id.edt_comment);
        // The input is prefilled with the account's current alias.
        comment.setText(NIMClient.getService(FriendService.class).getAlias(account));
        // Done on the keyboard saves, and returning true consumes the action. Any other action
        // returns false so its default handling still runs.
        comment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                new ClickDispatcher(this, 28).onClick(v);
                return true;
            }
            return false;
        });
        findViewById(R.id.clearIv).setOnClickListener(new ContactClickDispatcher(this, 27));
    }

    /** 保存备注并关闭 */
    public static void onSaveClick(BaseCommentActivity activity, View view) {
        // Leading and trailing spaces are dropped before the alias is saved.
        NIMClient.getService(FriendService.class).updateAlias(activity.account, activity.comment.getText().toString().trim());
        // The page closes right after the update is requested, without waiting for its result.
        activity.finish();
    }

    /** 清空输入 */
    public static void onClearClick(BaseCommentActivity activity, View view) {
        activity.comment.setText("");
    }
}
