/*
 * Drives account sign-up. The user picks phone or email as the account type, asks for a
 * verification code, and fills in the code, a password and a server id, which can also be filled
 * by scanning a QR code. onClick routes each button. sendCode and register both post through
 * ApiRequestSender with this activity as the ApiCallback, and onSuccess tells the replies apart by
 * request code: 10000 for the code and 10002 for registration. currLoginType, set by
 * changeLoginType, picks both the validation rule and the type value "1" or "2" sent with each
 * request.
 */
package com.netease.yunxin.app.im.main.login;

import static com.netease.yunxin.app.im.constant.LoginType.PHONE;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import validator.PasswordValidator;

import com.alibaba.fastjson.JSON;
import com.chen.apilibrary.bean.BaseRequestBean;
import com.chen.apilibrary.bean.BaseResponseData;
import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.google.zxing.integration.android.IntentIntegrator;
import com.hjq.bar.OnTitleBarListener;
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

import prefs.SharedPrefsHelper;

import java.util.Random;

import config.ServerConfig;

public class RegisterActivity extends BaseLightActivity implements View.OnKeyListener, View.OnClickListener, ApiCallback {

    private TextView btn_register_next;

    private ClearableEditTextWithIcon registerAccountEdit;
    private ClearableEditTextWithIcon registerNickNameEdit;

    private ClearableEditTextWithIcon registerPasswordEdit;
    private ClearableEditTextWithIcon registerCodeEdit;
    private ClearableEditTextWithIcon edit_login_service_id;
    private TextView tv_type_phone;
    private TextView tv_type_email;
    private TextView tv_go_login;
    private TextView tv_phone_prefix;
    private TextView tv_version;
    private TextView scan;
    private TextView tv_get_code;
    /**
     * True while the 60-second resend countdown runs. sendCode returns early while it is set, so
     * repeated taps send only one code request per minute.
     */
    public boolean sendCDing = false;
    /**
     * The trimmed server id, read in checkRegisterContentValid. register sends it and onSuccess
     * stores it, so validation must run before both.
     */
    private String serviceId;
    private TitleBar titleBar;
    /**
     * Starts as phone. onCreate also calls changeLoginType(PHONE) so the tab colours, hint and
     * prefix match this value.
     */
    private LoginType currLoginType = PHONE;

    /**
     * Attached to the account, password and code fields, but all three callbacks are empty, so
     * typing triggers no extra behaviour.
     */
    private TextWatcher textWatcher = new TextWatcher() {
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

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an instance already on the back stack is reused and the
        // screens above it are closed, instead of stacking a second register screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setupLoginPanel();
        // Must come after setupLoginPanel, because changeLoginType restyles views that are looked
        // up there.
        changeLoginType(PHONE);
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
        titleBar.getTitleView().setText("注册");
        registerAccountEdit = findViewById(R.id.edit_register_account);
        registerCodeEdit = findViewById(R.id.edit_register_code);
        registerPasswordEdit = findViewById(R.id.edit_register_password);
        registerNickNameEdit = findViewById(R.id.edit_register_nickname);
        tv_type_phone = findViewById(R.id.tv_type_phone);
        tv_type_email = findViewById(R.id.tv_type_email);
        tv_go_login = findViewById(R.id.tv_go_login);
        tv_phone_prefix = findViewById(R.id.tv_phone_prefix);
        tv_version = findViewById(R.id.tv_version);
        tv_version.setText("版本号：1.0.0011");
        edit_login_service_id = findViewById(R.id.edit_login_service_id);
        scan = findViewById(R.id.scan);
        tv_get_code = findViewById(R.id.tv_get_code);

        // Account and password are capped at 32 characters and the code at 6, which matches the 1
        // to 6 length check done before submitting.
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
        tv_go_login.setOnClickListener(this);
        scan.setOnClickListener(this);
        // Prefills the server id from ServerConfig only when the field is empty, keeping any text
        // already present.
        if (TextUtils.isEmpty(edit_login_service_id.getText().toString())) {
            edit_login_service_id.setText(ServerConfig.getServerId());
        }
    }

    /**
     * Checks the trimmed account against the rule for the current type, showing a toast and
     * returning false on a mismatch. It is shared by the submit check and sendCode, so the code
     * request uses the same rule.
     */
    private boolean checkPhone() {
        String account = registerAccountEdit.getText().toString().trim();
        if (currLoginType == PHONE && !RegularUtils.isMobileNO(account)) {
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
     * 检查注册信息的合理性
     */
    private boolean checkRegisterContentValid() {
        if (!checkPhone()) {
            return false;
        }
        String code = registerCodeEdit.getText().toString().trim();
        serviceId = edit_login_service_id.getText().toString().trim();
        // Accepts 1 to 6 characters after trimming. An empty or whitespace-only code is rejected
        // with the code tip.
        if (!(code.length() > 0 && code.length() <= 6)) {
            ToastUtil.toastShortMessage(getResources().getString(R.string.register_code_tip));
            return false;
        }
        String password = registerPasswordEdit.getText().toString().trim();
        // 检测密码合法性
        if (!PasswordValidator.isValid(password)) {
            ToastUtil.toastShortMessage(getResources().getString(R.string.register_password_tip));
            return false;
        }
        return true;
    }

    // 验证码点击
    private void captchaValidate() {
        // onValidate is called directly on the new validator with empty strings, so register runs
        // right after validation passes, on the same click.
        new CaptchaValidator() {
            public void onError(int i, String error) {
            }

            @Override
            public void onValidate(String token, String validate, String message) {
                register(validate);
            }
        }.onValidate("", "", "");
    }


    private void register(String validate) {
        // 注册流程
        Random random = new Random();
        // nextInt(999999) gives 0 to 999998, and %06d pads to six digits. For example, 42 becomes
        // 000042, so the nickname sent is the prefix plus that number; the nickname field on
        // screen is not read.
        int randomInt = random.nextInt(999999);
        String randomName = "用户" + String.format("%06d", randomInt);

        BaseRequestBean requestBean = new BaseRequestBean();
        // "1" for phone and "2" for email, the same encoding sendCode uses.
        requestBean.addParams("type", currLoginType == PHONE?"1":"2");
        requestBean.addParams("userName", registerAccountEdit.getText().toString().trim());
        requestBean.addParams("nickName", randomName);
        requestBean.addParams("serverId", serviceId);
        requestBean.addParams("password", registerPasswordEdit.getText().toString());
        requestBean.addParams("code", registerCodeEdit.getText().toString());
        LoadingDialog.show(RegisterActivity.this, "", false);
        // Request code 10002 is how onSuccess recognises the registration reply.
        ApiRequestSender.send(ApiService.getInstance().register(requestBean.getBody()),RegisterActivity.this,10002);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register_next:
                // The captcha step, and so the request, runs only when every field passes.
                // Otherwise the failing check has already shown its toast.
                if (!checkRegisterContentValid())
                    return;
                captchaValidate();
                break;
            case R.id.tv_type_phone:
                changeLoginType(PHONE);
                break;
            case R.id.tv_type_email:
                changeLoginType(LoginType.EMAIL);
                break;
            case R.id.tv_go_login:
                finish();
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.scan:
                initScan();
                break;
            default:
                break;
        }
    }

    /**
     * Opens ScanActivity through the ZXing integrator with camera 0 and a beep. The text comes
     * back in onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    private void initScan() {
        IntentIntegrator options = new IntentIntegrator(this) ;
        options.setPrompt("请扫描");
        options.setCameraId(0);
        options.setBeepEnabled(true);
        options.setCaptureActivity(ScanActivity.class);
        options.initiateScan();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key on the account field to its default handling.
        return false;
    }

    /**
     * Switches the type and restyles both tabs, the hint and the phone prefix. The typed account
     * is kept and is checked against the new rule on the next submit or code request.
     */
    private void changeLoginType(LoginType type) {
        currLoginType = type;
        tv_type_phone.setTextColor(ContextCompat.getColor(RegisterActivity.this, type == LoginType.PHONE ? R.color.text_1 : R.color.text_3));
        tv_type_email.setTextColor(ContextCompat.getColor(RegisterActivity.this, type == LoginType.EMAIL ? R.color.text_1 : R.color.text_3));
        registerAccountEdit.setHint(type == PHONE ? "请输入手机号" : "请输入邮箱");
        tv_phone_prefix.setVisibility(type == PHONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        switch (requestCode) {
            case 10002:
                // On registration success, saves the server id that was captured at validation
                // time under KEY_SERVICE_ID.
                SharedPrefsHelper.put("KEY_SERVICE_ID",serviceId);
                ToastUtil.toastShortMessage("注册成功");
                finish();
                break;
            case 10000:
                Object object = data.getData();
                JSON.parseObject(JSON.toJSONString(object));
                ToastUtil.toastShortMessage("发送成功");
                break;
        }
        // Runs after either case, so the server message follows any success toast. It is the only
        // toast for any other request code.
        ToastUtil.toastShortMessage(data.getMsg());
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        // Shows the server message only. A running resend countdown is not reset, so the user
        // still waits out the 60 seconds.
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onComplete() {
    }


    /**
     * Public entry for the code button. It refuses while a countdown runs or while the account
     * fails checkPhone, and otherwise sends the account as "number" with request code 10000.
     */
    public void sendCode() {
        if (sendCDing) {
            return;
        }
        if (!checkPhone()) {
            return;
        }
        String phone = registerAccountEdit.getText().toString().trim();
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("number", phone);
        requestBean.addParams("type", currLoginType == PHONE?"1":"2");
        LoadingDialog.show(RegisterActivity.this, "", false);
        ApiRequestSender.sendBean(requestBean,this,10000);
        // Set as soon as the request is sent, whatever its outcome. Only the timer's onFinish
        // clears it.
        sendCDing = true;
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds. For example, 59000 ms left shows 59 before
                // the suffix.
                tv_get_code.setText(millisUntilFinished / 1000 + "S重新获取");
            }

            @Override
            public void onFinish() {
                tv_get_code.setText("重新获取");
                sendCDing = false;
            }
        }.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only ZXing results with RESULT_OK. Both the camera and the gallery path of
        // ScanActivity put the text under SCAN_RESULT, and that text replaces the server id field.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            String res = (String) data.getSerializableExtra("SCAN_RESULT");
            edit_login_service_id.setText(res);
        }
    }
}
