/*
 * Screen for resetting a password with a phone number or email, a verification code and a server
 * ID. Tapping the code button validates the account and requests a code (request code 10000), then
 * starts a 60-second cooldown. Tapping next validates every field, stores the server ID in
 * serviceId and goes through captchaValidate to resetPassword (request code 10043).
 * ApiRequestSender replies through this activity's ApiCallback methods, and onSuccess branches on
 * those request codes. A successful reset saves the server ID and closes the screen. The scan
 * button fills the server ID from a QR scan result.
 */
package com.netease.yunxin.app.im.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import validator.PasswordValidator;

import com.alibaba.fastjson.JSON;
import com.chen.apilibrary.bean.BaseRequestBean;
import com.chen.apilibrary.bean.BaseResponseData;
import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.constant.LoginType;
import com.netease.yunxin.app.im.utils.RegularUtils;
import com.netease.yunxin.app.im.utils.ToastUtil;

import loading.LoadingDialog;

import api.ApiCallback;
import api.ApiRequestSender;
import api.ApiService;

import captcha.CaptchaValidator;

import com.hjq.bar.OnTitleBarListener;

import prefs.SharedPrefsHelper;

import com.google.zxing.integration.android.IntentIntegrator;

import config.ServerConfig;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseLightActivity implements View.OnKeyListener, View.OnClickListener, ApiCallback {

    private ClearableEditTextWithIcon registerAccountEdit;
    private ClearableEditTextWithIcon registerCodeEdit;
    private ClearableEditTextWithIcon registerPasswordEdit;
    private ClearableEditTextWithIcon edit_login_service_id;
    private TextView btn_register_next, tv_type_phone, tv_type_email, tv_get_code, tv_phone_prefix, tv_version, scan;
    /**
     * True while the code-resend cooldown runs: sendCode sets it and the timer's onFinish clears
     * it, so taps in between are ignored.
     */
    public boolean sendCDing = false;
    private static final int PICK_AVATAR_REQUEST = 14;
    /**
     * Filled by checkRegisterContentValid, sent by resetPassword, and saved to preferences only
     * after the reset succeeds.
     */
    private String serviceId;
    private TitleBar titleBar;

    /**
     * Decides which check checkPhone applies, the account hint, whether the phone prefix shows,
     * and the "type" sent with the code request.
     */
    private LoginType currLoginType = LoginType.PHONE;

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing instance and clears the activities above it,
     * instead of stacking a second copy.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * **************************** 生命周期 **********************************
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        setupLoginPanel();
        // Must follow setupLoginPanel, because changeLoginType uses the views bound there.
        changeLoginType(LoginType.PHONE);
    }

    private void setupLoginPanel() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar v) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar v) {

            }

            @Override
            public void onRightClick(TitleBar v) {

            }

        });

        titleBar.getTitleView().setText("忘记密码");

        registerAccountEdit = findViewById(R.id.edit_register_account);
        registerCodeEdit = findViewById(R.id.edit_register_code);
        registerPasswordEdit = findViewById(R.id.edit_register_password);
        tv_phone_prefix = findViewById(R.id.tv_phone_prefix);
        tv_version = findViewById(R.id.tv_version);
        tv_version.setText("版本号：1.0.0011");

        tv_type_phone = findViewById(R.id.tv_type_phone);
        tv_type_email = findViewById(R.id.tv_type_email);
        tv_get_code = findViewById(R.id.tv_get_code);

        // Account and password are capped at 32 characters and the code at 6, which matches the
        // length check in checkRegisterContentValid.
        registerAccountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        registerPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        registerCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        registerAccountEdit.addTextChangedListener(textWatcher);
        registerPasswordEdit.addTextChangedListener(textWatcher);
        registerCodeEdit.addTextChangedListener(textWatcher);
        registerAccountEdit.setOnKeyListener(this);

        btn_register_next = findViewById(R.id.btn_register_next);
        btn_register_next.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        tv_type_phone.setOnClickListener(this);
        tv_type_email.setOnClickListener(this);
        edit_login_service_id = findViewById(R.id.edit_login_service_id);
        scan = findViewById(R.id.scan);
        scan.setOnClickListener(this);

        // The server ID is prefilled from ServerConfig only when the field is empty, so a value
        // already in it is kept.
        if (TextUtils.isEmpty(edit_login_service_id.getText().toString())) {
            edit_login_service_id.setText(ServerConfig.getServerId());
        }

    }

    // 监听
    private android.text.TextWatcher textWatcher = new android.text.TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };


    /**
     * 检验手机号或邮箱是否正确
     */
    private boolean checkPhone() {
        // The value is trimmed, so "  13800000000 " is checked as "13800000000".
        String phone = registerAccountEdit.getText().toString().trim();
        if (currLoginType == LoginType.PHONE && !RegularUtils.isMobileNO(phone)) {
            ToastUtil.toastShortMessage("请输入正确手机号码！");
            return false;
        }
        if (currLoginType == LoginType.EMAIL && !RegularUtils.email(phone)) {
            ToastUtil.toastShortMessage("请输入正确邮箱地址！");
            return false;
        }
        // A type other than PHONE or EMAIL passes without any check.
        return true;
    }

    private void changeLoginType(LoginType type) {
        currLoginType = type;
        tv_type_phone.setTextColor(ContextCompat.getColor(this, type == LoginType.PHONE ? R.color.text_1 : R.color.text_3));
        tv_type_email.setTextColor(ContextCompat.getColor(this, type == LoginType.EMAIL ? R.color.text_1 : R.color.text_3));
        registerAccountEdit.setHint(type == LoginType.PHONE ? "请输入手机号" : "请输入邮箱");
        tv_phone_prefix.setVisibility(type == LoginType.PHONE ? View.VISIBLE : View.GONE);
    }

    /**
     * 检查重置密码信息有效性
     */
    private boolean checkRegisterContentValid() {
        if (!checkPhone()) {
            return false;
        }
        String code = registerCodeEdit.getText().toString().trim();
        serviceId = edit_login_service_id.getText().toString().trim();

        // Because the input filter caps the code at 6 characters, in practice this rejects an
        // empty code.
        if (code.length() <= 0 || code.length() > 6) {
            ToastUtil.toastShortMessage(getResources()
                    .getString(R.string.register_code_tip));
            return false;
        }


        if (!PasswordValidator.isValid(registerPasswordEdit.getText().toString().trim())) {
            ToastUtil.toastShortMessage(this, R.string.register_password_tip);
            return false;
        }

        return true;
    }

    /**
     * ********************* 忘记密码 **************
     */
    private void resetPassword(String validateCode) {
        // Sent with request code 10043 so onSuccess can tell this reply from the code request. The
        // loading dialog is shown before sending and cannot be cancelled.
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("userName", registerAccountEdit.getText().toString().trim());
        requestBean.addParams("password", registerPasswordEdit.getText().toString());
        requestBean.addParams("serverId", serviceId);
        requestBean.addParams("code", registerCodeEdit.getText().toString());
        LoadingDialog.show(this, "", false);
        ApiRequestSender.send(ApiService.getInstance().resetPassword(requestBean.getBody()), this, 10043);
    }


    /**
     * 获取验证码
     */
    public void sendCode() {

        // The cooldown check comes before validation, so no toast appears while the countdown is
        // running.
        if (sendCDing) return;

        if (!checkPhone()) {
            return;
        }

        String phone = registerAccountEdit.getText().toString().trim();
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("number", phone);
        // "1" marks a phone number and "2" an email address.
        requestBean.addParams("type", currLoginType == LoginType.PHONE ? "1" : "2");

        LoadingDialog.show(this, "", false);
        ApiRequestSender.sendBean(requestBean, this, 10000);

        // The cooldown starts as soon as the request is sent, whatever the server answers.
        sendCDing = true;

        // The timer runs 60 s with a 1 s tick. onTick divides the remaining ms by 1000 with
        // integer division, so 45999 ms shows as 45, and onFinish sets the label back to its plain
        // text.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                tv_get_code.setText("重新获取");
                sendCDing = false;
            }

            @Override
            public void onTick(long s) {
                long l = s / 1000;
                tv_get_code.setText(l + "S重新获取");
            }
        }.start();

    }


    // 人机校验
    private void captchaValidate() {
        // onValidate is called directly below with empty strings, so the reset runs right after
        // validation as resetPassword("").
        CaptchaValidator captchaValidator = new CaptchaValidator() {
            @Override
            public void onValidate(String validateToken, String interfaceCode, String interfaceName) {
                resetPassword(interfaceCode);
            }

            public void onError(int errorCode, String message) {

            }
        };
        captchaValidator.onValidate("", "", "");
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result carrying IntentIntegrator's request code is handled; the
        // scanned text becomes the server ID.
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码返回的服务器ID
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String cameraResult = (String) data.getSerializableExtra("SCAN_RESULT");
            edit_login_service_id.setText(cameraResult);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register_next:
                // Validation comes first, so captchaValidate, and with it the reset, runs only
                // with valid input.
                if (!checkRegisterContentValid()) {
                    return;
                }
                captchaValidate();
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_type_phone:
                changeLoginType(LoginType.PHONE);
                break;
            case R.id.scan:
                initScan();
                break;
            case R.id.tv_type_email:
                changeLoginType(LoginType.EMAIL);
                break;
        }
    }

    private void initScan() {
        // Uses camera 0 with a beep, and shows ScanActivity as the capture screen. The result
        // comes back through onActivityResult.
        IntentIntegrator scanOptions = new IntentIntegrator(this);
        scanOptions.setPrompt("请扫描");
        scanOptions.setCameraId(0);
        scanOptions.setBeepEnabled(true);
        scanOptions.setCaptureActivity(ScanActivity.class);
        scanOptions.initiateScan();
    }


    @Override
    public void onSuccess(int code, BaseResponseData data) {

        // 10043 is the reset reply and 10000 the code request reply, matching the codes passed to
        // ApiRequestSender.
        switch (code) {
            case 10043:
                //设置成功
                SharedPrefsHelper.put("KEY_SERVICE_ID", serviceId);
                ToastUtil.toastShortMessage("设置成功，返回登陆");
                finish();
                break;

            case 10000:
                Object o = JSON.parseObject(JSON.toJSONString(data.getData()));
                ToastUtil.toastShortMessage("发送成功");

                break;
        }

        // Runs after the switch for every code, so the server message is shown as well as any
        // toast above.
        ToastUtil.toastShortMessage(data.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        // The failure message from the server or client is shown as is.
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onComplete() {

    }

}
