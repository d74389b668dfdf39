package com.netease.yunxin.app.im.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AppServer;
import prefs.SharedPrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Kept from open() so the binding test can check that the screen below the change screen was
     * closed.
     */
    private SecuritySettingActivity security;

    /** Opens the security settings from the mine tab, then the row's change screen. */
    private ChangePhoneActivity open(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myself_btn_group).performClick();
        // Runs the work posted by the tab switch so the mine tab's views exist before they are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.security_setting_ll).performClick();
        security = Robolectric.buildActivity(SecuritySettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        security.findViewById(row).performClick();
        return Robolectric.buildActivity(ChangePhoneActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();
    }

    /**
     * Sending runs against the backend asynchronously, so this waits for a toast beyond the count
     * seen before the click. Counting rather than reading the latest text keeps an older toast
     * with the same text from passing.
     */
    private static void sendCode(ChangePhoneActivity activity, int button, String number) {
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(button).performClick();
        Backend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabShowsTheUserAndSecurityRowsShowBoundValues() throws Exception {
        Backend.signIn("13700137000", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myself_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.myself_btn_group).getVisibility());
        assertTrue(text(main, R.id.tvAccount).startsWith("账号："));
        // The account label starts with a three-character prefix. For "账号：X", substring(3) gives
        // "X", which must equal the shown name.
        assertEquals(text(main, R.id.tvAccount).substring(3), text(main, R.id.tvName));
        main.findViewById(R.id.security_setting_ll).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SecuritySettingActivity security = Robolectric.buildActivity(SecuritySettingActivity.class, intent).setup().get();
        // The row's value view comes from the library's own layout, so it is looked up with the
        // library's R class.
        assertEquals("13700137000", ((TextView) security.findViewById(R.id.change_phone).findViewById(com.chen.apilibrary.R$id.content)).getText().toString());
        assertEquals("未绑定", ((TextView) security.findViewById(R.id.change_email).findViewById(com.chen.apilibrary.R$id.content)).getText().toString());
        security.findViewById(R.id.change_email).performClick();
        // The email row opens the change screen with the "email" extra set to true.
        assertTrue(shadowOf(security).getNextStartedActivity().getBooleanExtra("email", false));
    }

    @Test
    public void changePhoneNeedsBothCodesThenSignsOut() throws Exception {
        Backend.signIn("13700137001", "abc123");
        ChangePhoneActivity activity = open(R.id.change_phone);
        assertEquals("13700137001", text(activity, R.id.tv_old_phone));
        type(activity, R.id.edit_login_account, "13700137002");
        sendCode(activity, R.id.tv_get_code, "13700137002");
        sendCode(activity, R.id.tv_get_old_code, "13700137001");
        AppServer server = Backend.server();
        // The change needs a code for the old number as well as for the new one.
        type(activity, R.id.edit_old_code, server.codeFor("13700137001"));
        // Chooses a code that surely differs from the real one: 111111 if the server's code is
        // 000000, otherwise 000000.
        type(activity, R.id.edit_code, "000000".equals(server.codeFor("13700137002")) ? "111111" : "000000");
        activity.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong new code leaves the screen open, so the right one can be typed and retried.
        assertFalse(activity.isFinishing());

        type(activity, R.id.edit_code, server.codeFor("13700137002"));
        activity.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功，请重新登录"));
        // A successful change clears the stored HTTP token and starts the welcome screen.
        assertEquals("", SharedPrefsHelper.getString("KEY_HTTP_TOKEN"));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeEmailNeedsTheOldEmailsCode() throws Exception {
        Backend.signIn("e@f.cn", "abc123");
        ChangePhoneActivity activity = open(R.id.change_email);
        assertEquals("修改邮箱", ((TitleBar) activity.findViewById(R.id.title_bar)).getTitleView().getText().toString());
        type(activity, R.id.edit_login_account, "g@h.cn");
        sendCode(activity, R.id.tv_get_code, "g@h.cn");
        // Changing an email that is already bound also needs a code sent to the old address.
        sendCode(activity, R.id.tv_get_old_code, "e@f.cn");
        type(activity, R.id.edit_code, Backend.server().codeFor("g@h.cn"));
        type(activity, R.id.edit_old_code, Backend.server().codeFor("e@f.cn"));
        activity.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功，请重新登录"));
    }

    @Test
    public void bindEmailWhenNoneIsBound() throws Exception {
        Backend.signIn("13700137003", "abc123");
        ChangePhoneActivity activity = open(R.id.change_email);
        assertEquals("绑定邮箱", ((TitleBar) activity.findViewById(R.id.title_bar)).getTitleView().getText().toString());
        // With no email bound, the old-value row is hidden and only the new address's code is
        // needed.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_old_phone).getVisibility());
        type(activity, R.id.edit_login_account, "c@d.cn");
        sendCode(activity, R.id.tv_get_code, "c@d.cn");
        type(activity, R.id.edit_code, Backend.server().codeFor("c@d.cn"));
        activity.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("绑定成功，请重新登录"));
        // the screens below are closed by the application
        assertTrue(security.isFinishing());
    }
}
