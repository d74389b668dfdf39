package com.netease.yunxin.app.im.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.databinding.ActivityEditNicknameBinding;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 * 修改一项文字资料（昵称或签名）。
 */
public class EditUserInfoActivity extends AppCompatActivity {
    public static final String FIELD = "field";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_SIGN = "sign";

    private ActivityEditNicknameBinding binding;
    private UserInfo userInfo;
    private boolean sign;

    public static void start(Context context, String field) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class).putExtra(FIELD, field));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only FIELD_SIGN selects the signature. Any other value, or no extra, edits the nickname.
        sign = FIELD_SIGN.equals(getIntent().getStringExtra(FIELD));
        userInfo = NIMClient.getService(UserService.class).getUserInfo(IMKitClient.getAccount());
        binding.tvTitle.setText(sign ? R.string.user_info_sign : R.string.user_info_nickname);
        // The field starts with the current value, so leaving it unchanged keeps that value.
        binding.etNickname.setText(sign ? userInfo.getSignature() : userInfo.getName());
        binding.ivClear.setOnClickListener(v -> binding.etNickname.setText(""));
        binding.ivBack.setOnClickListener(new ObjectClickListener(this, 0));
        binding.tvDone.setOnClickListener(new MixedClickListener(this, 0));
    }

    /** 完成：保存并关闭 */
    public static void onDoneClick(EditUserInfoActivity activity, View view) {
        // Trimmed text is stored. An empty field sets an empty name or signature.
        String text = activity.binding.etNickname.getText().toString().trim();
        if (activity.sign) {
            activity.userInfo.setSignature(text);
        } else {
            activity.userInfo.setName(text);
        }
        activity.finish();
    }

    /** 返回：不保存 */
    public static void onBackClick(EditUserInfoActivity activity, View view) {
        // Leaves userInfo untouched.
        activity.finish();
    }
}
