package com.netease.yunxin.app.im.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.netease.yunxin.app.im.IMApplication;
import com.netease.yunxin.app.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherShowsWelcomeViewsUnderCommittedIds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof IMApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.netease.yunxin.app.im");
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("com.netease.yunxin.app.im:layout/activity_welcome",
                activity.getResources().getResourceName(R.layout.activity_welcome));
        assertEquals(activity.getString(R.string.welcome_button),
                ((TextView) activity.findViewById(R.id.login_button)).getText().toString());
        assertEquals(activity.getString(R.string.yunxin_name),
                ((TextView) activity.findViewById(R.id.app_yunxin_tv)).getText().toString());
        assertEquals(activity.getString(R.string.email_login),
                ((TextView) activity.findViewById(R.id.tv_email_login)).getText().toString());
    }
}
