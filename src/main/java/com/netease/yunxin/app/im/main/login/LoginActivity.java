package com.netease.yunxin.app.im.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chen.apilibrary.bean.BaseRequestBean;
import com.chen.apilibrary.bean.BaseResponseData;
import com.google.zxing.integration.android.IntentIntegrator;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.constant.LoginType;
import com.netease.yunxin.app.im.databinding.ActivityLoginBinding;
import com.netease.yunxin.app.im.utils.MyDeviceUtils;
import com.netease.yunxin.app.im.utils.RegularUtils;
import com.netease.yunxin.app.im.utils.ToastUtil;

import api.ApiCallback;
import api.ApiRequestSender;
import api.ApiService;
import config.ServerConfig;
import loading.LoadingDialog;

/**
 * 密码登录：手机号或邮箱 + 密码 + 服务器 ID；可转到验证码登录、注册、忘记密码，扫码或从列表选择服务器 ID。
 */
public class LoginActivity extends BaseLightActivity implements View.OnClickListener, ApiCallback {
    /**
     * Intent extra key. A missing extra reads as false, which opens phone login.
     */
    private static final String EMAIL = "email";

    private ActivityLoginBinding binding;
    private LoginType currLoginType = LoginType.PHONE;
    private String userName;
    private String serviceId;

    public static void start(Context context, boolean email) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be kept in step with AboutActivity.VERSION.
        binding.tvVersion.setText("版本号：1.0.0011");
        binding.editLoginServiceId.setText(ServerConfig.getServerId());
        // The switch starts checked only when a server ID was saved before.
        binding.btnSwitch.setChecked(!TextUtils.isEmpty(ServerConfig.getServerId()));
        binding.btnLogin.setOnClickListener(this);
        binding.btnSwitch.setOnClickListener(this);
        binding.scan.setOnClickListener(this);
        binding.tvTypePhone.setOnClickListener(this);
        binding.tvTypeEmail.setOnClickListener(this);
        binding.tvCodeLogin.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvGoRegister.setOnClickListener(this);
        // Applies the login type last, after all views are bound.
        changeLoginType(getIntent().getBooleanExtra(EMAIL, false) ? LoginType.EMAIL : LoginType.PHONE);
    }

    private void changeLoginType(LoginType type) {
        currLoginType = type;
        binding.tvTypePhone.setTextColor(ContextCompat.getColor(this, type == LoginType.PHONE ? R.color.text_1 : R.color.text_3));
        binding.tvTypeEmail.setTextColor(ContextCompat.getColor(this, type == LoginType.EMAIL ? R.color.text_1 : R.color.text_3));
        binding.editLoginAccount.setHint(type == LoginType.PHONE ? "请输入手机号" : "请输入邮箱");
        // The phone prefix is shown only for phone login.
        binding.tvPhonePrefix.setVisibility(type == LoginType.PHONE ? View.VISIBLE : View.GONE);
    }

    private void login() {
        // Both values are stored in fields, not locals, so onSuccess can hand the values from this
        // attempt to LoginReplyHandler.
        userName = binding.editLoginAccount.getText().toString().trim();
        serviceId = binding.editLoginServiceId.getText().toString().trim();
        if (currLoginType == LoginType.PHONE && !RegularUtils.isMobileNO(userName)) {
            ToastUtil.toastShortMessage("请输入正确手机号码！");
            return;
        }
        if (currLoginType == LoginType.EMAIL && !RegularUtils.email(userName)) {
            ToastUtil.toastShortMessage("请输入正确邮箱地址！");
            return;
        }
        // The password is only checked for emptiness and is sent untrimmed.
        if (TextUtils.isEmpty(binding.editLoginPassword.getText())) {
            ToastUtil.toastShortMessage("请输入密码");
            return;
        }
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("userName", userName);
        baseRequestBean.addParams("password", binding.editLoginPassword.getText().toString());
        // "1" means phone and "2" means email. This must match what the login API expects.
        baseRequestBean.addParams("type", currLoginType == LoginType.PHONE ? "1" : "2");
        baseRequestBean.addParams("serverId", serviceId);
        baseRequestBean.addParams("deviceId", MyDeviceUtils.getDeviceId(this));
        LoadingDialog.show(this, "登陆中...", false);
        // 10003 is the request code that onSuccess checks. The two must stay equal.
        ApiRequestSender.send(ApiService.getInstance().login(baseRequestBean.getBody()), this, 10003);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.btnSwitch) {
            // The picked server ID replaces whatever was typed.
            ServerIdSelectActivity.startSelect(this, serverId -> binding.editLoginServiceId.setText((String) serverId));
        } else if (id == R.id.scan) {
            IntentIntegrator options = new IntentIntegrator(this);
            options.setPrompt("请扫描");
            // Camera 0 is the first camera the device lists.
            options.setCameraId(0);
            options.setBeepEnabled(true);
            options.setCaptureActivity(ScanActivity.class);
            options.initiateScan();
        } else if (id == R.id.tv_type_phone) {
            changeLoginType(LoginType.PHONE);
        } else if (id == R.id.tv_type_email) {
            changeLoginType(LoginType.EMAIL);
        } else if (id == R.id.tv_code_login) {
            LoginByCodeActivity.start(this);
        } else if (id == R.id.tv_forget) {
            ForgetPasswordActivity.start(this);
        } else if (id == R.id.tv_go_register) {
            RegisterActivity.start(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans leave the server ID field unchanged.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            binding.editLoginServiceId.setText(data.getStringExtra("SCAN_RESULT"));
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        if (requestCode == 10003) {
            new LoginReplyHandler(this, userName, serviceId).onLoginReply(data);
        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        // Shown for any request code, with no retry.
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onComplete() {
    }
}
