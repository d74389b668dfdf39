package com.netease.yunxin.app.im.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.AppServer;
import prefs.SharedPrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class LoginByCodeActivityTest {
    private AppServer server;
    private LoginByCodeActivity activity;

    @Before
    public void setUp() {
        // The server starts before the activity, so the activity's first requests reach it.
        server = Backend.server();
        activity = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void sendCode(String number) {
        Backend.type(view(R.id.edit_login_account), number);
        view(R.id.tv_get_code).performClick();
        // Waits for the send success toast, so the code exists on the server before it is read.
        Backend.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void login(String code, String serverId) {
        Backend.type(view(R.id.edit_code), code);
        Backend.type(view(R.id.edit_login_service_id), serverId);
        view(R.id.btn_login).performClick();
    }

    @Test
    public void codeLoginWithTheSentCodeSignsInAndOpensMain() throws Exception {
        String number = "13800138001";
        Backend.register(number, "abc123");

        sendCode(number);
        // Picks a code sure to differ from the one sent: "111111" if the sent code happens to be
        // "000000", else "000000".
        login("000000".equals(server.codeFor(number)) ? "111111" : "000000", "S1");
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moves the main-looper clock past the 60-second resend lock so that a new code can be
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        sendCode(number);
        // Uses the code from the second send.
        login(server.codeFor(number), "S1");
        Backend.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful code login stores the server id, the phone number and both tokens in
        // preferences.
        assertEquals("S1", SharedPrefsHelper.getString("KEY_SERVICE_ID"));
        assertEquals(number, SharedPrefsHelper.getString("USER_PHONE"));
        assertNotEquals("", SharedPrefsHelper.getString("KEY_HTTP_TOKEN"));
        assertNotEquals("", SharedPrefsHelper.getString("KEY_IM_USER_TOKEN"));
    }

    @Test
    public void sendCodeLocksTheButtonForSixtySeconds() {
        String number = "13800138002";
        sendCode(number);
        String first = server.codeFor(number);
        // The button counts down from 60 after a send.
        assertEquals("60S重新获取", view(R.id.tv_get_code).getText().toString());

        // A click during the lock is expected to show no new toast and leave the server's code
        // unchanged.
        view(R.id.tv_get_code).performClick();
        assertFalse(ShadowToast.shownToastCount() > 1);
        assertEquals(first, server.codeFor(number));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After 61 seconds the button offers to send again.
        assertEquals("重新获取", view(R.id.tv_get_code).getText().toString());
        // Without the reset, the earlier success toast would already satisfy the wait in sendCode.
        ShadowToast.reset();
        sendCode(number);
    }

    @Test
    public void firstCodeLoginOfANewAccountOpensPasswordReset() {
        String number = "13800138003";
        sendCode(number);
        login(server.codeFor(number), "S1");
        // Waits for any started activity rather than a toast.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The reset screen gets the user name and a reset token as extras.
        assertEquals(number, next.getStringExtra("userName"));
        assertNotEquals(null, next.getStringExtra("resetToken"));
    }

    @Test
    public void lightScreensHaveAWhiteStatusBarAndHideTheKeyboardOnFinish() {
        // 0xFFFFFFFF is opaque white.
        assertEquals(0xFFFFFFFF, activity.getWindow().getStatusBarColor());
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view(R.id.edit_login_account), 0);
        assertEquals(true, shadowOf(imm).isSoftInputVisible());
        // Finishing is expected to hide the soft keyboard shown above.
        activity.finish();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
