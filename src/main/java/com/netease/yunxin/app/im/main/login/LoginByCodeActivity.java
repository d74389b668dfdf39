/*
 * Drives a sign-in screen where the user enters a phone number or email, requests a one-time code
 * and signs in with that code plus a server id. onCreate binds the views through setupLoginPanel
 * and defaults to phone mode, and onClick routes taps by view id. A login tap validates input into
 * the userName and serviceId fields, then runs captchaValidate and goLogin, which sends request
 * 10003. A get-code tap sends request 10000 and starts a 60-second cooldown. Replies come back
 * through the ApiCallback methods, which branch on those request codes, and a login reply goes to
 * LoginReplyHandler with the stored userName and serviceId.
 */
package com.netease.yunxin.app.im.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chen.apilibrary.bean.BaseRequestBean;
import com.chen.apilibrary.bean.BaseResponseData;
import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.google.zxing.integration.android.IntentIntegrator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.constant.LoginType;
import com.netease.yunxin.app.im.utils.MyDeviceUtils;
import com.netease.yunxin.app.im.utils.RegularUtils;
import com.netease.yunxin.app.im.utils.ToastUtil;

import api.ApiCallback;
import api.ApiRequestSender;
import api.ApiService;
import captcha.CaptchaValidator;
import config.ServerConfig;
import loading.LoadingDialog;

/**
 * The activity is its own key, click and API listener, and both requests it sends pass this, so
 * their results arrive in onSuccess, onFailure and onComplete below.
 */
public class LoginByCodeActivity extends BaseLightActivity implements View.OnKeyListener, View.OnClickListener, ApiCallback {

    private static final String TAG = "LoginByCodeActivity";
    /**
     * Intent extra key that onCreate reads back into addAccount, defaulting to false when the
     * extra is absent.
     */
    private static final String ADD_ACCOUNT = "ADD_ACCOUNT";

    private ClearableEditTextWithIcon loginAccountEdit;
    private ClearableEditTextWithIcon loginCodeEdit;
    private ClearableEditTextWithIcon edit_login_service_id;
    private TextView btn_login;
    private TextView tv_get_code;
    private TextView tv_type_phone;//类型
    private TextView tv_type_email;
    private TextView tv_password_login;//密码登录
    private TextView tv_go_register;
    private Switch btnSwitch;
    /**
     * Cooldown flag, set when a code request goes out and cleared only when the 60-second timer
     * finishes, so sendCode ignores taps in between.
     */
    public boolean sendCDing = false;
    private TextView tv_phone_prefix;
    /**
     * Phone or email mode decides which validator checks the account and whether type 1 or 2 is
     * sent with both requests.
     */
    private LoginType currLoginType = LoginType.PHONE;
    private TitleBar titleBar;
    private TextView scan;
    private TextView tv_version;
    private Spinner spinner;
    private boolean addAccount = false;
    /**
     * Filled by checkinput and read later by goLogin and the login reply handler, so these hold
     * the values from the most recent checkinput call.
     */
    private String userName;
    private String serviceId;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int len = loginAccountEdit.getText().length();

            if (len > 0) {
                len = loginCodeEdit.getText().length();
            }
        }
    };

    /**
     * With SINGLE_TOP and CLEAR_TOP, an instance already in the task is brought to the front and
     * the activities above it are closed instead of a second login screen being stacked.
     */
    public static void start(Context context, boolean addAccount) {
        Intent intent = new Intent(context, LoginByCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ADD_ACCOUNT, addAccount);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used by the scanner when returning its result
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            // The scanned text goes into the server id field, which checkinput later reads as
            // serviceId.
            String contents = (String) data.getSerializableExtra("SCAN_RESULT");
            edit_login_service_id.setText(contents);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_code);
        addAccount = getIntent().getBooleanExtra(ADD_ACCOUNT, false);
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
        titleBar.getTitleView().setText("验证码登录");
        // Views must be bound before changeLoginType runs, because it recolours the type tabs and
        // changes the hint and prefix visibility.
        setupLoginPanel();
        changeLoginType(LoginType.PHONE);
    }

    /**
     * Calls the validator's onValidate directly instead of waiting on a challenge, so a login tap
     * that passes checkinput goes straight on to goLogin.
     */
    private void captchaValidate(){
        CaptchaValidator validator = new CaptchaValidator() {
            @Override
            public void onValidate(String token, String payload, String nonce) {
                goLogin(payload);
            }

            public void onError(int code, String msg) {
            }
        };
        validator.onValidate("","","");
    }

    private void changeLoginType(LoginType type) {
        currLoginType = type;
        // The selected tab uses text_1 and the other uses text_3; the phone prefix view is shown
        // only in phone mode.
        tv_type_phone.setTextColor(ContextCompat.getColor(this, type == LoginType.PHONE ? R.color.text_1 : R.color.text_3));
        tv_type_email.setTextColor(ContextCompat.getColor(this, type == LoginType.EMAIL ? R.color.text_1 : R.color.text_3));
        loginAccountEdit.setHint(type == LoginType.PHONE ? "请输入手机号" : "请输入邮箱");
        tv_phone_prefix.setVisibility(type == LoginType.PHONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks only the account format for the current mode before a code is sent; unlike checkinput
     * it stores nothing and ignores the code field.
     */
    private boolean checkPhone() {
        String account = loginAccountEdit.getText().toString().trim();
        if (currLoginType == LoginType.PHONE && !RegularUtils.isMobileNO(account)) {
            ToastUtil.toastShortMessage("请输入正确手机号码！");
            return false;
        }
        if (currLoginType == LoginType.EMAIL && !RegularUtils.email(account)) {
            ToastUtil.toastShortMessage("请输入正确邮箱地址！");
            return false;
        }
        return true;
    }


    /**
     * Stores the trimmed account and server id into the fields before any check, so they are
     * overwritten even when validation then fails. Example: in email mode with a valid address but
     * a blank code, the third check shows the code toast and returns false.
     */
    private boolean checkinput() {
        userName = loginAccountEdit.getText().toString().trim();
        serviceId = edit_login_service_id.getText().toString().trim();
        if (currLoginType == LoginType.PHONE && !RegularUtils.isMobileNO(userName)) {
            ToastUtil.toastShortMessage("请输入正确手机号码！");
            return false;
        }
        if (currLoginType == LoginType.EMAIL && !RegularUtils.email(userName)) {
            ToastUtil.toastShortMessage("请输入正确邮箱地址！");
            return false;
        }
        if (TextUtils.isEmpty(loginCodeEdit.getText().toString().trim())) {
            ToastUtil.toastShortMessage("请输入正确验证码");
            return false;
        }
        return true;
    }

    private void setupLoginPanel() {
        loginAccountEdit = findViewById(R.id.edit_login_account);
        loginCodeEdit = findViewById(R.id.edit_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_type_phone = findViewById(R.id.tv_type_phone);
        tv_type_email = findViewById(R.id.tv_type_email);
        tv_password_login = findViewById(R.id.tv_password_login);
        tv_go_register = findViewById(R.id.tv_go_register);
        tv_phone_prefix = findViewById(R.id.tv_phone_prefix);
        tv_version = findViewById(R.id.tv_version);
        tv_version.setText("版本号：1.0.0011");
        edit_login_service_id = findViewById(R.id.edit_login_service_id);
        scan = findViewById(R.id.scan);
        btnSwitch = findViewById(R.id.btnSwitch);
        // The switch starts on only when a server id has been saved.
        btnSwitch.setChecked(!TextUtils.isEmpty(ServerConfig.getServerId()));
        // Caps account input at 32 characters and the code at 6.
        loginAccountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        loginCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        loginAccountEdit.addTextChangedListener(textWatcher);
        loginCodeEdit.addTextChangedListener(textWatcher);
        loginCodeEdit.setOnKeyListener(this);
        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        tv_type_phone.setOnClickListener(this);
        tv_type_email.setOnClickListener(this);
        tv_password_login.setOnClickListener(this);
        tv_go_register.setOnClickListener(this);
        scan.setOnClickListener(this);
        // Fills the server id from ServerConfig only when the field is empty, so any text already
        // there is kept.
        if (TextUtils.isEmpty(edit_login_service_id.getText().toString())) {
            edit_login_service_id.setText(ServerConfig.getServerId());
        }
    }

    /**
     * Builds the login body from the fields set by checkinput plus the current code text and
     * device id, shows a loading dialog and tags the call 10003 so onSuccess hands the reply to
     * LoginReplyHandler.
     */
    private void goLogin(String nonce) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("userName", userName);
        baseRequestBean.addParams("code", loginCodeEdit.getText().toString());
        baseRequestBean.addParams("type", currLoginType == LoginType.PHONE ? "1" : "2");
        baseRequestBean.addParams("serverId", serviceId);
        baseRequestBean.addParams("deviceId", MyDeviceUtils.getDeviceId(this));
        LoadingDialog.show(this, "登陆中...", false);
        ApiRequestSender.send(ApiService.getInstance().newCall(baseRequestBean.getBody()), this, 10003);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login://登录
                // Validation must pass first because it fills the userName and serviceId that
                // goLogin sends.
                if (!checkinput()) {
                    return;
                }
                captchaValidate();
                break;
            case R.id.scan:
                initScan();
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_type_phone:
                changeLoginType(LoginType.PHONE);
                break;
            case R.id.tv_type_email:
                changeLoginType(LoginType.EMAIL);
                break;
            case R.id.tv_password_login:
                // Closes this screen rather than opening a new one.
                finish();
                break;
            case R.id.tv_go_register:
                RegisterActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the zxing scan with ScanActivity as the capture screen on camera 0; the result comes
     * back in onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    private void initScan() {
        IntentIntegrator options = new IntentIntegrator(this);
        options.setPrompt("请扫描");
        options.setCameraId(0);
        options.setBeepEnabled(true);
        options.setCaptureActivity(ScanActivity.class);
        options.initiateScan();
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // Request codes tell the two calls apart: 10003 is the login from goLogin and 10000 is the
        // code request from sendCode.
        if (requestCode == 10003) {
            new LoginReplyHandler(this, userName, serviceId).onLoginReply(data);
        }

        if (requestCode == 10000) {
            ToastUtil.toastShortMessage("发送成功");
        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        // A failure in either request shows its message as a toast, with no handling specific to
        // the request code.
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onComplete() {

    }

    public void sendCode() {
        // The cooldown check comes before the format check, so a tap during the countdown returns
        // silently with no error toast.
        if (sendCDing) {
            return;
        }
        if (!checkPhone()) {
            return;
        }
        String s = loginAccountEdit.getText().toString().trim();

        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("number", s);
        baseRequestBean.addParams("type", currLoginType == LoginType.PHONE ? "1" : "2");
        LoadingDialog.show(this, "", false);
        // Unlike goLogin, this goes through sendBean with the bean itself and request code 10000.
        ApiRequestSender.sendBean(baseRequestBean,this, 10000);
        // The cooldown starts as soon as the request is sent, whatever the server answers.
        sendCDing = true;
        // Runs 60000 ms with 1000 ms ticks, and each tick shows the whole seconds left: 42500 ms
        // remaining gives 42500 / 1000 = 42 and the label 42S重新获取.
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                tv_get_code.setText(millisUntilFinished / 1000 + "S重新获取");
            }

            public void onFinish() {
                tv_get_code.setText("重新获取");
                // The flag is cleared only here, which lets sendCode send again.
                sendCDing = false;
            }
        }.start();


    }
}
