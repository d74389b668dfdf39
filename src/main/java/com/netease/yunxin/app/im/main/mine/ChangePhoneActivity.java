/*
 * Lets the user change the phone number or email tied to the account, or bind one when none is
 * set. onCreate reads the "email" intent extra to choose phone or email mode and loads the current
 * value. An empty current value puts the screen in bind mode and hides the old-value row. Each
 * "get code" button sends a code request with request code 10000 and starts a 60-second cooldown.
 * Submit validates the input, then goLogin sends a bind or change request with code 10003; when
 * that succeeds, onSuccess calls reLogin, which clears stored credentials, logs out of IM and
 * restarts at WelcomeActivity.
 */
package com.netease.yunxin.app.im.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chen.apilibrary.bean.BaseRequestBean;
import com.chen.apilibrary.bean.BaseResponseData;
import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.IMApplication;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.constant.LoginType;
import com.netease.yunxin.app.im.main.login.BaseLightActivity;
import com.netease.yunxin.app.im.utils.RegularUtils;
import com.netease.yunxin.app.im.utils.ToastUtil;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import loading.LoadingDialog;
import api.ApiCallback;
import api.ApiRequestSender;
import api.ApiService;
import captcha.CaptchaValidator;
import com.hjq.bar.OnTitleBarListener;
import prefs.SharedPrefsHelper;
import maps.model.parcel.ResultUtilsKt;

public class ChangePhoneActivity extends BaseLightActivity implements View.OnKeyListener, View.OnClickListener , ApiCallback {
    private static final String TAG = ChangePhoneActivity.class.getSimpleName();
    private TextView btn_login,tv_get_code,tv_old_phone,tv_get_old_code;
    private CheckBox cb_fast;
    private ClearableEditTextWithIcon loginAccountEdit, loginCodeEdit,edit_old_code,editCurrCode;
    private LinearLayout ll_old_phone,llCurrCode;
    private TitleBar titleBar;
    private static final String ADD_ACCOUNT = "ADD_ACCOUNT";
    /**
     * Cooldown flags, one per code button: new value, old value, and the other channel. Each is
     * set when a send starts and cleared only by that button's CountDownTimer.onFinish, so repeat
     * taps during the 60 seconds are ignored.
     */
    public boolean sendCDing = false;
    public boolean sendCDingOld = false;
    public boolean sendCDingCurr = false;
    /**
     * Holds the account's current phone number in phone mode or its current email in email mode,
     * despite the name; empty means there is nothing to change, so the screen binds instead.
     */
    public String oldPhone = "";
    /**
     * The value on the opposite channel: the email in phone mode, the phone number in email mode.
     */
    public String currNumber = "";
    public boolean isBindNew = false;
    public LoginType currLoginType = LoginType.PHONE;
    private TextView tvGetCurrCode;

    /**
     * Validates the full form before submitting: the new value must match the current mode's
     * format, and its code must be non-blank. The old-value code is required only when changing,
     * not when binding. Returns false after showing a toast for the first failing rule.
     */
    private boolean checkinput() {
        String account = loginAccountEdit.getText().toString().trim();
        if (currLoginType == LoginType.PHONE) {
            if (!RegularUtils.isMobileNO(account)) {
                ToastUtil.toastShortMessage("请输入正确手机号码！");
                return false;
            }
        } else if (currLoginType == LoginType.EMAIL) {
            if (!RegularUtils.email(account)) {
                ToastUtil.toastShortMessage("请输入正确邮箱地址！");
                return false;
            }
        }
        if (TextUtils.isEmpty(loginCodeEdit.getText().toString().trim())) {
            ToastUtil.toastShortMessage(currLoginType == LoginType.PHONE ? "请输入新手机号验证码" : "请输入新邮箱验证码");
            return false;
        }
        if (!isBindNew) {
            if (TextUtils.isEmpty(edit_old_code.getText().toString().trim())) {
                ToastUtil.toastShortMessage(currLoginType == LoginType.PHONE ? "请输入旧手机号验证码" : "请输入旧邮箱验证码");
                return false;
            }
        }
        return true;
    }
    /**
     * Same format check as the first part of checkinput, without the code checks, so a code can be
     * requested before any code has been typed.
     */
    private boolean checkPhone() {
        String account = loginAccountEdit.getText().toString().trim();
        if (currLoginType == LoginType.PHONE) {
            if (!RegularUtils.isMobileNO(account)) {
                ToastUtil.toastShortMessage("请输入正确手机号码！");
                return false;
            }
        } else if (currLoginType == LoginType.EMAIL) {
            if (!RegularUtils.email(account)) {
                ToastUtil.toastShortMessage("请输入正确邮箱地址！");
                return false;
            }
        }
        return true;
    }

        /**
         * Bridges the submit button to goLogin; onValidate passes its captchaId on as goLogin's
         * token.
         */
        private void captchaValidate() {
            CaptchaValidator captchaValidator = new CaptchaValidator() {
                @Override
                public void onValidate(String validate, String captchaId, String jsonStr) {
                    goLogin(captchaId);
                }

                public void onError(int code, String msg) {

                }
            };
            // Invokes the callback directly with empty strings, so goLogin runs at once with an
            // empty token; goLogin never adds the token to the request.
            captchaValidator.onValidate("", "", "");
    }
    /**
     * Requests a verification code for the newly entered value. The "type" parameter is "1" for
     * phone and "2" for email. The response arrives in onSuccess or onFailure under request code
     * 10000.
     */
    public void sendCode(){
        if(sendCDing) return;
        if (!checkPhone()) return;
        String imei = loginAccountEdit.getText().toString().trim();
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("number",imei);
        bean.addParams("type",currLoginType == LoginType.PHONE?"1":"2");
        LoadingDialog.show(this,"",false);
        ApiRequestSender.sendBean(bean, ChangePhoneActivity.this, 10000);
        // The cooldown starts as soon as the request is handed off, whatever the response turns
        // out to be.
        sendCDing = true;
        CountDownTimer countDownTimer = new CountDownTimer((1000*60), (1000)) {
            @Override
            public void onFinish() {
                tv_get_code.setText("重新获取");
                sendCDing = false;
            }
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. millisUntilFinished 45300 gives 45300/1000 = 45,
                // displayed as "45S重新获取".
                tv_get_code.setText(millisUntilFinished/1000+"S重新获取");
            }
        };
        countDownTimer.start();
    }
    /**
     * Requests a code for currNumber, the value on the other channel. The type values are reversed
     * compared with sendCode: in phone mode currNumber is an email, so it is sent with "2".
     */
    public void sendCodeCurr(){
        if(sendCDingCurr) return;
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("number",currNumber);
        bean.addParams("type",currLoginType == LoginType.PHONE?"2":"1");
        LoadingDialog.show(this,"",false);
        ApiRequestSender.sendBean(bean,ChangePhoneActivity.this,10000);
        sendCDingCurr = true;
        CountDownTimer countDownTimer = new CountDownTimer((1000*60), (1000)) {
            @Override
            public void onFinish() {
                tvGetCurrCode.setText("重新获取");
                sendCDingCurr = false;
            }
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCurrCode.setText(millisUntilFinished/1000+"S重新获取");
            }
        };
        countDownTimer.start();
    }
    /**
     * Requests a code for the existing value being replaced, using the same type mapping as
     * sendCode. No format check is made here because the value comes from stored account data
     * rather than from user input.
     */
    public void sendCodeOld(){
        if(sendCDingOld) return;
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("number",oldPhone);
        bean.addParams("type",currLoginType == LoginType.PHONE?"1":"2");
        LoadingDialog.show(this,"",false);
        ApiRequestSender.sendBean(bean,ChangePhoneActivity.this,10000);
        sendCDingOld = true;
        CountDownTimer countDownTimer = new CountDownTimer((1000*60), (1000)) {
            @Override
            public void onFinish() {
                tv_get_old_code.setText("重新获取");
                sendCDingOld = false;
            }
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_old_code.setText(millisUntilFinished/1000+"S重新获取");
            }
        };
        countDownTimer.start();
    }
    /**
     * Picks one of four endpoints: bindPhone or bindEmail when binding, changePhone or changeEmail
     * when changing. The change requests also carry the old value, under "oldPhone" or "oldEmail",
     * and the old code. All four use request code 10003, so onSuccess treats them the same way.
     */
    private void goLogin(String token) {
        BaseRequestBean bean = new BaseRequestBean();
        if (isBindNew) {
            if (currLoginType == LoginType.PHONE) {
                bean.addParams("phonenumber",loginAccountEdit.getText().toString().trim());
                // Only the account value is trimmed; the code field is sent as typed.
                bean.addParams("code",loginCodeEdit.getText().toString());
                LoadingDialog.show(this,"",false);
                ApiRequestSender.send(ApiService.getInstance().bindPhone(bean.getBody()), this, 10003);
            } else {
                bean.addParams("email",loginAccountEdit.getText().toString().trim());
                bean.addParams("code",loginCodeEdit.getText().toString());
                LoadingDialog.show(this,"",false);
                ApiRequestSender.send(ApiService.getInstance().bindEmail(bean.getBody()), this, 10003);
            }
        } else {
            if (currLoginType == LoginType.PHONE) {
                bean.addParams("phonenumber",loginAccountEdit.getText().toString().trim());
                bean.addParams("code",loginCodeEdit.getText().toString());
                bean.addParams("oldPhone",oldPhone);
                bean.addParams("oldCode",edit_old_code.getText().toString());
                LoadingDialog.show(this,"",false);
                ApiRequestSender.send(ApiService.getInstance().changePhone(bean.getBody()), this, 10003);
            } else {
                bean.addParams("email",loginAccountEdit.getText().toString().trim());
                bean.addParams("code",loginCodeEdit.getText().toString());
                bean.addParams("oldEmail",oldPhone);
                bean.addParams("oldCode",edit_old_code.getText().toString());
                LoadingDialog.show(this,"",false);
                ApiRequestSender.send(ApiService.getInstance().changeEmail(bean.getBody()), this, 10003);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        // A missing extra reads as false, so the screen defaults to phone mode.
        currLoginType = getIntent().getBooleanExtra("email",false) ? LoginType.EMAIL : LoginType.PHONE;
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {

            }
        });
        titleBar.getTitleView().setText(currLoginType == LoginType.PHONE?"修改手机号":"修改邮箱");
        // This must run before the hints below are set, because it assigns the edit fields those
        // calls use; tv_old_phone is filled below, once oldPhone has been read.
        setupLoginPanel();
        // The two lookups are swapped by mode, so oldPhone always follows the selected channel and
        // currNumber follows the other one.
        oldPhone = currLoginType == LoginType.PHONE?ResultUtilsKt.getPhoneNumber():ResultUtilsKt.getEmail();
        currNumber = currLoginType == LoginType.PHONE?ResultUtilsKt.getEmail():ResultUtilsKt.getPhoneNumber();
        tv_old_phone.setText(oldPhone);
        // Must run after oldPhone is assigned, since bind mode is decided solely by whether it is
        // empty.
        isBindNew = TextUtils.isEmpty(oldPhone);
        loginAccountEdit.setHint(currLoginType == LoginType.PHONE?"请输入新手机号":"请输入新邮箱");
        loginCodeEdit.setHint(currLoginType == LoginType.PHONE?"请输入新手机号验证码":"请输入新邮箱验证码");
        edit_old_code.setHint(currLoginType == LoginType.PHONE?"请输入旧手机号验证码":"请输入旧邮箱验证码");
        // Bind mode relabels the title and button and hides the old-value row, which is why
        // checkinput skips the old code in this mode.
        if (isBindNew) {
            titleBar.getTitleView().setText(currLoginType == LoginType.PHONE?"绑定手机":"绑定邮箱");
            ll_old_phone.setVisibility(View.GONE);
            editCurrCode.setHint(currLoginType == LoginType.PHONE?"请输入当前邮箱验证码":"请输入当前手机号验证码");
            btn_login.setText("绑定");
        }
    }
    /**
     * Called only after a successful bind or change. It blanks the stored HTTP token and IM
     * credentials, destroys the call engine, then logs out of IM.
     */
    private void reLogin() {
        SharedPrefsHelper.put("KEY_HTTP_TOKEN","");
        SharedPrefsHelper.put("KEY_IM_USER_ID", "");
        SharedPrefsHelper.put("KEY_IM_USER_TOKEN", "");
        NECallEngine.sharedInstance().destroy();
        IMKitClient.logoutIM(new LoginCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void unused) {
                // The cast is guarded so a different Application subclass skips the activity
                // clearing but still reaches WelcomeActivity.
                if (getApplicationContext() instanceof IMApplication) {
                    ((IMApplication) getApplicationContext()).clearActivity(ChangePhoneActivity.this); // 关闭所有已启动的Activity
                }
                startActivity(new Intent(ChangePhoneActivity.this, WelcomeActivity.class));
                finish();
            }

            @Override
            public void onError(int errorCode, @NonNull String errorMsg) {
                // On logout failure the screen stays open, but the stored credentials have already
                // been blanked.
                ToastUtil.toastShortMessage("error code is " + errorCode + ", message is " + errorMsg);
            }
        });
    }
    /**
     * Binds views and listeners. The length filters cap the account at 32 characters and the code
     * at 6.
     */
    private void setupLoginPanel() {
        loginAccountEdit = (ClearableEditTextWithIcon) findViewById(R.id.edit_login_account);
        loginCodeEdit = (ClearableEditTextWithIcon) findViewById(R.id.edit_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        ll_old_phone = findViewById(R.id.ll_old_phone);
        tv_get_old_code = findViewById(R.id.tv_get_old_code);
        tv_old_phone = findViewById(R.id.tv_old_phone);
        edit_old_code = (ClearableEditTextWithIcon) findViewById(R.id.edit_old_code);
        edit_old_code.setIconResource(R.mipmap.input_icon_code_0);
        loginAccountEdit.setIconResource(R.mipmap.input_icon_phone_0);
        loginCodeEdit.setIconResource(R.mipmap.input_icon_code_0);
        // 32 characters is enough room for an email as well as a phone number, since the same
        // field serves both modes.
        loginAccountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        loginCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        loginAccountEdit.addTextChangedListener(textWatcher);
        loginCodeEdit.addTextChangedListener(textWatcher);
        loginCodeEdit.setOnKeyListener(this);
        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        tv_get_old_code.setOnClickListener(this);
        editCurrCode = (ClearableEditTextWithIcon) findViewById(R.id.edit_curr_code);
        tvGetCurrCode = findViewById(R.id.tv_get_curr_code);
        llCurrCode = findViewById(R.id.ll_curr_code);
        editCurrCode.setIconResource(R.mipmap.input_icon_code_0);
        tvGetCurrCode.setOnClickListener(this);
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (loginAccountEdit.getText().length() > 0) {
                loginCodeEdit.getText().length();
            }
        }
    };

    /**
     * Returning false leaves every key event to the field's default handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                if (checkinput()) {
                    captchaValidate();
                }
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_get_curr_code:
                sendCodeCurr();
                break;
            case R.id.tv_get_old_code:
                sendCodeOld();
               break;
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // Request code 10003 means a bind or change finished, which invalidates the session, so
        // the user is sent through reLogin.
        if(requestCode == 10003){
            ToastUtil.toastShortMessage(isBindNew?"绑定成功，请重新登录":"修改成功，请重新登录");
            reLogin();
        }
        if(requestCode == 10000){
            ToastUtil.toastShortMessage("发送成功");
        }
    }

    @Override
    public void onFailure(int i, String s) {
        ToastUtil.toastShortMessage(s);
    }

    @Override
    public void onComplete() {

    }
}
