package com.netease.yunxin.app.im.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import backend.AppServer;
import prefs.SharedPrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class RegisterAndPasswordActivitiesTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = Backend.server();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private void sendCode(Activity activity, String account) {
        type(activity, R.id.edit_register_account, account);
        // Counts toasts before the click and waits for a new one, so an equal text left from an
        // earlier toast cannot end the wait.
        int toasts = ShadowToast.shownToastCount();
        click(activity, R.id.tv_get_code);
        Backend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** A code login of a new account through the API answers "-999" with a reset token. */
    private String resetTokenFor(String number) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("number", number);
        // The code is sent first so that codeFor has one to return.
        ApiService.getInstance().sendCode(body).call();
        body.put("userName", number);
        body.put("code", server.codeFor(number));
        // The body still holds "number" besides the user name and code. The token is read from the
        // JSON reply.
        return JSON.parseObject(ApiService.getInstance().newCall(body).call()).getString("resetToken");
    }

    @Test
    public void registerByEmailStoresTheServerIdAndCloses() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Switches the form to email before the account is typed.
        click(activity, R.id.tv_type_email);
        sendCode(activity, "a@b.cn");
        type(activity, R.id.edit_register_code, server.codeFor("a@b.cn"));
        type(activity, R.id.edit_register_password, "abc123");
        type(activity, R.id.edit_login_service_id, "S2");
        click(activity, R.id.btn_register_next);
        Backend.waitFor(activity::isFinishing);
        assertEquals("S2", SharedPrefsHelper.getString("KEY_SERVICE_ID"));
        // The code is expected to be gone from the server once registration has used it.
        assertNull(server.codeFor("a@b.cn"));
    }

    @Test
    public void registerRefusesBadInputWithoutSending() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A five-digit number is refused before any code is sent.
        type(activity, R.id.edit_register_account, "12345");
        click(activity, R.id.btn_register_next);
        assertEquals("请输入正确手机号码！", ShadowToast.getTextOfLatestToast());

        sendCode(activity, "13900139000");
        // With a code sent but the code field empty, the code tip is shown.
        click(activity, R.id.btn_register_next);
        assertEquals(activity.getString(R.string.register_code_tip), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edit_register_code, server.codeFor("13900139000"));
        type(activity, R.id.edit_register_password, "abcdef");
        // With a valid code, the password "abcdef" is expected to be refused with the password
        // tip.
        click(activity, R.id.btn_register_next);
        assertEquals(activity.getString(R.string.register_password_tip), ShadowToast.getTextOfLatestToast());
        // None of the refusals closes the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordSetsANewPasswordWithTheSentCode() throws Exception {
        String number = "13900139001";
        // The token is not used. The call makes the first code login for this number before the
        // forgot-password flow runs.
        resetTokenFor(number);
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        sendCode(activity, number);
        type(activity, R.id.edit_register_code, server.codeFor(number));
        type(activity, R.id.edit_register_password, "new123");
        type(activity, R.id.edit_login_service_id, "S3");
        click(activity, R.id.btn_register_next);
        Backend.waitFor(activity::isFinishing);
        // showedToast searches every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("设置成功，返回登陆"));
        assertEquals("S3", SharedPrefsHelper.getString("KEY_SERVICE_ID"));
    }

    @Test
    public void resetByTokenNeedsTwoEqualPasswords() throws Exception {
        String number = "13900139002";
        // The extras match the ones a first code login passes to the reset screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("userName", number).putExtra("resetToken", resetTokenFor(number));
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        type(activity, R.id.edit_password, "abc123");
        type(activity, R.id.edit_re_password, "abc124");
        // Mismatched passwords are refused on the screen, which stays open.
        click(activity, R.id.btn_next);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        type(activity, R.id.edit_re_password, "abc123");
        // Equal passwords are sent with the reset token and close the screen.
        click(activity, R.id.btn_next);
        Backend.waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("密码修改成功"));
    }
}
