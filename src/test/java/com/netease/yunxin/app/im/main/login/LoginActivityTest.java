package com.netease.yunxin.app.im.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;



@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void welcomeOpensPasswordLoginThatSignsInWithTheRightPassword() throws Exception {
        String email = "p@b.cn";
        // Registered through the API first, so the UI login has an account to match.
        Backend.register(email, "abc123");

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_server_config).performClick();
        // This intent is consumed, so the next one read is the email login.
        assertEquals(ServerUrlListActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        welcome.findViewById(R.id.tv_email_login).performClick();
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The email hint shows that the login opened in its email form.
        assertEquals("请输入邮箱", ((TextView) login.findViewById(R.id.edit_login_account)).getHint().toString());

        ((TextView) login.findViewById(R.id.edit_login_account)).setText(email);
        ((TextView) login.findViewById(R.id.edit_login_password)).setText("abc124");
        // A password one character off must fail with the error toast and start nothing.
        login.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        ((TextView) login.findViewById(R.id.edit_login_password)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the registered password opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
