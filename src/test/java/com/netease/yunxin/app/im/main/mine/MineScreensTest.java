package com.netease.yunxin.app.im.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.about.AboutActivity;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.main.mine.setting.ClearCacheActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingNotifyActivity;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myInfoEditsTheNicknameAndCopiesTheAccount() throws Exception {
        Backend.signIn("13600136000", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myself_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.userInfoClick).performClick();
        Intent infoIntent = shadowOf(main).getNextStartedActivity();
        ActivityController<MineInfoActivity> controller = Robolectric.buildActivity(MineInfoActivity.class, infoIntent).setup();
        MineInfoActivity info = controller.get();
        String account = IMKitClient.getAccount();
        assertEquals(account, text(info, R.id.tvAccount));
        assertEquals("13600136000", text(info, R.id.tvPhone));

        info.findViewById(R.id.ivAccountCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals(account, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        info.findViewById(R.id.flName).performClick();
        EditUserInfoActivity edit = Backend.next(info, EditUserInfoActivity.class);
        ((TextView) edit.findViewById(R.id.etNickname)).setText("小明");
        edit.findViewById(R.id.tvDone).performClick();
        assertTrue(edit.isFinishing());
        controller.pause().resume();
        assertEquals("小明", text(info, R.id.tvName));
        shadowOf(main).receiveResult(infoIntent, Activity.RESULT_CANCELED, null);
        assertEquals("小明", text(main, R.id.tvName));
    }

    @Test
    public void settingsKeepSwitchesToggleNotificationsClearCacheAndLogOut() throws Exception {
        Backend.signIn("13600136001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myself_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.about_ll).performClick();
        AboutActivity about = Backend.next(main, AboutActivity.class);
        assertEquals("1.0.0011", text(about, R.id.tvVersion));
        about.findViewById(R.id.flVersion).performClick();
        android.app.Dialog upgrade = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) upgrade.findViewById(R.id.description)).getText().toString().contains("1.0.0011"));
        upgrade.findViewById(R.id.btn_upload).performClick();
        assertTrue(!upgrade.isShowing());
        main.findViewById(R.id.setting_ll).performClick();
        SettingActivity setting = Backend.next(main, SettingActivity.class);

        ((SwitchCompat) setting.findViewById(R.id.play_mode_sc)).setChecked(true);
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SwitchCompat) again.findViewById(R.id.play_mode_sc)).isChecked());

        setting.findViewById(R.id.notify_fl).performClick();
        SettingNotifyActivity notify = Backend.next(setting, SettingNotifyActivity.class);
        boolean push = SettingRepo.isPushNotify();
        assertEquals(push, ((SwitchCompat) notify.findViewById(R.id.notify_sc)).isChecked());
        notify.findViewById(R.id.notify_sc).performClick();
        assertEquals(!push, SettingRepo.isPushNotify());

        setting.findViewById(R.id.clear_fl).performClick();
        ClearCacheActivity clear = Backend.next(setting, ClearCacheActivity.class);
        try (FileOutputStream out = new FileOutputStream(new File(clear.getCacheDir(), "img"))) {
            out.write(new byte[2048]);
        }
        clear.findViewById(R.id.clear_sdk_fl).performClick();
        assertEquals(clear.getString(R.string.cache_size_null_text), text(clear, R.id.clear_sdk_size_tv));
        assertEquals(0, clear.getCacheDir().listFiles().length);

        setting.findViewById(R.id.tvLogout).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(null, IMKitClient.getAccount());
    }
}
