/*
 * Sets a new password for the account named by userName, authorised by resetToken; both are passed
 * through start and read in onCreate. Pressing next checks the password rule and that both entries
 * match, then the captcha step calls resetPassword straight away. The request goes out with
 * request code 10043, and onSuccess closes the screen when that code succeeds.
 */
package com.netease.yunxin.app.im.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import validator.PasswordValidator;

import com.chen.apilibrary.bean.BaseRequestBean;
import com.chen.apilibrary.bean.BaseResponseData;
import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.utils.ToastUtil;

import loading.LoadingDialog;

import api.ApiCallback;
import api.ApiRequestSender;
import api.ApiService;

import captcha.CaptchaValidator;

public class ResetPasswordActivity extends BaseLightActivity implements View.OnKeyListener, View.OnClickListener, ApiCallback {

    private TextView btnNext;
    private TitleBar titleBar;
    private ClearableEditTextWithIcon editPassword;
    private ClearableEditTextWithIcon editRePassword;
    private String resetToken;
    private String userName;

    /**
     * The extra keys must match those read in onCreate. If a caller leaves one out, getStringExtra
     * yields null and that null goes into the request.
     */
    public static void start(Context context, String userName, String resetToken) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("userName", userName);
        intent.putExtra("resetToken", resetToken);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        userName = getIntent().getStringExtra("userName");
        resetToken = getIntent().getStringExtra("resetToken");
        // The extras are read before the views are set up, so resetPassword always has them by the
        // time the button can be pressed.
        setupLoginPanel();
    }

    private void setupLoginPanel() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {

            }

            @Override
            public void onTitleClick(TitleBar titleBar) {

            }
        });
        titleBar.getTitleView().setText("重置密码");
        editPassword = findViewById(R.id.edit_password);
        editRePassword = findViewById(R.id.edit_re_password);
        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
    }


    /**
     * 检查注册信息的合理性
     */
    private boolean checkRegisterContentValid() {
        // Both entries are trimmed before checking. The validator runs first, so a weak password
        // shows its tip even when the two entries also differ.
        String password = editPassword.getText().toString().trim();
        String rePassword = editRePassword.getText().toString().trim();
        if (!PasswordValidator.isValid(password)) {
            ToastUtil.toastShortMessage(this, R.string.register_password_tip);
            return false;
        }
        if (!password.equals(rePassword)) {
            ToastUtil.toastShortMessage("两次密码不一致");
            return false;
        }
        return true;
    }

    // 验证码点击
    private void captchaValidate() {
        // onValidate is invoked directly with empty strings, so resetPassword runs on the same
        // click once validation passes.
        new CaptchaValidator() {
            public void onError(int i, String error) {
            }

            @Override
            public void onValidate(String token, String validate, String message) {
                resetPassword(validate);
            }
        }.onValidate("", "", "");
    }


    private void resetPassword(String validate) {
        // 重置密码流程
        BaseRequestBean requestBean = new BaseRequestBean();
        // Sends the user name and token received at launch together with both password entries.
        requestBean.addParams("userName", userName);
        requestBean.addParams("resetToken", resetToken);
        requestBean.addParams("password", editPassword.getText().toString());
        requestBean.addParams("rePassword", editRePassword.getText().toString());
        LoadingDialog.show(ResetPasswordActivity.this, "", false);
        // Request code 10043 is what onSuccess matches to confirm the change and close the screen.
        ApiRequestSender.send(ApiService.getInstance().resetPassword(requestBean.getBody()),ResetPasswordActivity.this,10043);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Stops before any request when validation fails; the failing check has already
                // shown its toast.
                if (!checkRegisterContentValid())
                    return;
                captchaValidate();
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        switch (requestCode) {
            case 10043:
                ToastUtil.toastShortMessage("密码修改成功");
                finish();
                break;
        }
        // Runs for every success, so the server message follows the success toast.
        ToastUtil.toastShortMessage(data.getMsg());
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        // On failure the screen stays open with the server message, so the user can edit the
        // fields and retry.
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
