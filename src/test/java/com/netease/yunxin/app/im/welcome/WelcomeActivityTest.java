package com.netease.yunxin.app.im.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.IMApplication;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric loads the manifest and resources, so the launcher entry and resource names are
 * checked without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherShowsWelcomeViewsUnderCommittedIds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof IMApplication);
        // The launcher intent is looked up by package name, so a renamed package or a moved
        // launcher entry fails here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.netease.yunxin.app.im");
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so views bound in any of those steps are present.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The full resource name is pinned, so renaming activity_welcome fails here even though
        // the R constant would follow the rename.
        assertEquals("com.netease.yunxin.app.im:layout/activity_welcome",
                activity.getResources().getResourceName(R.layout.activity_welcome));
        assertEquals(activity.getString(R.string.welcome_button),
                ((TextView) activity.findViewById(R.id.login_button)).getText().toString());
        assertEquals(activity.getString(R.string.yunxin_name),
                ((TextView) activity.findViewById(R.id.app_yunxin_tv)).getText().toString());
        assertEquals(activity.getString(R.string.email_login),
                ((TextView) activity.findViewById(R.id.tv_email_login)).getText().toString());
    }

    @Test
    public void startSignsInWithTheSavedAccountUntilLogout() throws Exception {
        Backend.signIn("13700137000", "abc123");
        String account = IMKitClient.getAccount();
        IMKitClient.toggleNotification(false);
        // a new start: the IM is signed out and its push flag back at its default
        AuthService auth = NIMClient.getService(AuthService.class);
        // Signing out and turning push back on means the later checks prove the welcome screen
        // restores both the account and the saved push flag.
        auth.logout();
        auth.toggleNotification(true);
        // Cleared so getNextStartedActivity sees only what this welcome instance starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertEquals(account, IMKitClient.getAccount());
        assertFalse(auth.isNotificationOn());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out from settings clears the saved account, so the next welcome screen starts
        // nothing.
        setting.findViewById(R.id.tvLogout).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertNull(IMKitClient.getAccount());
    }
}
