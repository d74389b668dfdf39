package com.netease.yunxin.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.netease.yunxin.app.im.main.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiService;
import backend.AppServer;
import config.ServerConfig;

/** Test support: the backend stand-in at the configured URL, and waiting for its replies. */
public final class Backend {
    private Backend() {
    }

    /**
     * Listens on the port of the configured server URL, so the app's API client reaches it. An
     * IOException becomes an unchecked failure.
     */
    public static AppServer server() {
        try {
            return AppServer.start(URI.create(ServerConfig.getServerUrl()).getPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from a worker thread). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second ceiling for every wait.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idles before each check, so replies posted to the main looper are handled before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // After the deadline the condition is checked once more. The failure message carries the
        // latest toast, which shows what the app reported instead.
        assertTrue("timed out, last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    public static void type(TextView view, String text) {
        view.setText(text);
    }

    /** Registers a phone number or email with the password, through the app's API client. */
    public static void register(String account, String password) throws Exception {
        AppServer server = server();
        Map<String, Object> body = new HashMap<>();
        body.put("number", account);
        // The code must be sent before the server has one to read. The same map is reused, so
        // "number" stays in the register body.
        ApiService.getInstance().sendCode(body).call();
        // Type "2" for an account containing @, "1" otherwise.
        body.put("type", account.contains("@") ? "2" : "1");
        body.put("userName", account);
        body.put("password", password);
        body.put("code", server.codeFor(account));
        ApiService.getInstance().register(body).call();
    }

    /** The activity the given one started last, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the next started intent and fails unless its component is the expected class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Registers the phone number or email with the password and signs in through the password login. */
    public static void signIn(String account, String password) throws Exception {
        register(account, password);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("email", account.contains("@"))).setup().get();
        type(login.findViewById(R.id.edit_login_account), account);
        type(login.findViewById(R.id.edit_login_password), password);
        login.findViewById(R.id.btn_login).performClick();
        // Returns only after the login success toast, or fails after ten seconds.
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
