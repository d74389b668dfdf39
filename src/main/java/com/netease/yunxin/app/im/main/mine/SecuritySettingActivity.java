/*
 * Shows the account security screen with the current phone and email bindings. On creation it
 * inflates the layout, then wires the title bar and fills each row from ResultUtilsKt, showing
 * "未绑定" when a value is null or empty. Tapping either row opens ChangePhoneActivity.
 */
package com.netease.yunxin.app.im.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chen.apilibrary.widget.LineControllerView;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.login.BaseLightActivity;

import com.hjq.bar.OnTitleBarListener;
import maps.model.parcel.ResultUtilsKt;

public class SecuritySettingActivity extends BaseLightActivity {
    private TitleBar titleBar;
    private static final String TAG = "SecuritySettingActivity";
    private LineControllerView change_phone;
    private LineControllerView change_email;
    private LineControllerView unfreeze_add_friend;

    private void setupViews() {
        titleBar = findViewById(R.id.title_bar);
        this.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(TitleBar titleBar) {

            }

            @Override
            public void onRightClick(TitleBar titleBar) {

            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Only the left (back) button acts. Title and right clicks are ignored.
                finish();
            }
        });
        titleBar.getTitleView().setText("安全设置");
        change_phone = findViewById(R.id.change_phone);
        change_email = findViewById(R.id.change_email);

        // TextUtils.isEmpty treats null and "" alike, so either shows "未绑定". The getter is called
        // a second time to supply the shown value.
        change_phone.setContent(TextUtils.isEmpty(ResultUtilsKt.getPhoneNumber()) ? "未绑定" : ResultUtilsKt.getPhoneNumber());
        change_email.setContent(TextUtils.isEmpty(ResultUtilsKt.getEmail()) ? "未绑定" : ResultUtilsKt.getEmail());

        change_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extra is added here, so the target screen runs in its phone-binding mode.
                Intent it = new Intent(SecuritySettingActivity.this, ChangePhoneActivity.class);
                startActivity(it);
            }
        });
        // The same screen handles email binding when the "email" extra is set
        change_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(SecuritySettingActivity.this, ChangePhoneActivity.class);
                it.putExtra("email", true);
                startActivity(it);
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_security);
        // Must follow setContentView, because findViewById returns null until the layout is
        // inflated.
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows are filled only in setupViews, so returning here after a change does not reread
        // the phone or email.
        System.out.println("changeSetting onResume");
    }

}
