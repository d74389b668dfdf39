package com.netease.yunxin.app.im.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.SwitchCompat;

import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.about.AboutActivity;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.main.mine.setting.ClearCacheActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingNotifyActivity;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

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
        // The info intent is kept so a result can be delivered back to main further down.
        main.findViewById(R.id.userInfoClick).performClick();
        Intent infoIntent = shadowOf(main).getNextStartedActivity();
        ActivityController<MineInfoActivity> controller = Robolectric.buildActivity(MineInfoActivity.class, infoIntent).setup();
        MineInfoActivity info = controller.get();
        String account = IMKitClient.getAccount();
        assertEquals(account, text(info, R.id.tvAccount));
        assertEquals("13600136000", text(info, R.id.tvPhone));

        // The copy icon puts exactly the account shown on the screen onto the clipboard.
        info.findViewById(R.id.ivAccountCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals(account, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        info.findViewById(R.id.flName).performClick();
        EditUserInfoActivity edit = Backend.next(info, EditUserInfoActivity.class);
        ((TextView) edit.findViewById(R.id.etNickname)).setText("小明");
        edit.findViewById(R.id.tvDone).performClick();
        assertTrue(edit.isFinishing());
        // The info screen shows the new nickname only after a pause and resume.
        controller.pause().resume();
        assertEquals("小明", text(info, R.id.tvName));
        // Main refreshes the name on return from the info screen even when the result is
        // RESULT_CANCELED with no data.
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
        // The dialog's button dismisses it.
        upgrade.findViewById(R.id.btn_upload).performClick();
        assertTrue(!upgrade.isShowing());
        main.findViewById(R.id.setting_ll).performClick();
        SettingActivity setting = Backend.next(main, SettingActivity.class);

        ((SwitchCompat) setting.findViewById(R.id.play_mode_sc)).setChecked(true);
        // A fresh settings screen reads the switch back, so a checked state has to outlive the
        // screen that set it.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SwitchCompat) again.findViewById(R.id.play_mode_sc)).isChecked());

        setting.findViewById(R.id.notify_fl).performClick();
        SettingNotifyActivity notify = Backend.next(setting, SettingNotifyActivity.class);
        boolean push = SettingRepo.isPushNotify();
        assertEquals(push, ((SwitchCompat) notify.findViewById(R.id.notify_sc)).isChecked());
        // Clicking the switch toggles it and writes the new value straight to SettingRepo, with no
        // save step.
        notify.findViewById(R.id.notify_sc).performClick();
        assertEquals(!push, SettingRepo.isPushNotify());

        setting.findViewById(R.id.clear_fl).performClick();
        ClearCacheActivity clear = Backend.next(setting, ClearCacheActivity.class);
        // A 2048-byte file gives the cleaner something to remove. Afterwards the cache directory
        // must be empty and the size shows the empty-cache text.
        try (FileOutputStream out = new FileOutputStream(new File(clear.getCacheDir(), "img"))) {
            out.write(new byte[2048]);
        }
        clear.findViewById(R.id.clear_sdk_fl).performClick();
        assertEquals(clear.getString(R.string.cache_size_null_text), text(clear, R.id.clear_sdk_size_tv));
        assertEquals(0, clear.getCacheDir().listFiles().length);

        // Logging out starts the welcome screen, finishes main and leaves IMKitClient with no
        // account.
        setting.findViewById(R.id.tvLogout).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(null, IMKitClient.getAccount());
    }

    /** The image the avatar view shows, or null. */
    private static Object avatar(View avatarView) {
        // Relies on the avatar view's first child being its ImageView. The drawable stays null
        // until an image is set.
        return ((ImageView) ((ViewGroup) avatarView).getChildAt(0)).getDrawable();
    }

    /** The message view holder at the position of the chat page's list. */
    private static ChatBaseMessageViewHolder row(Activity chat, int position) {
        RecyclerView list = chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Returns null for a position that has not been laid out, hence the explicit measure and
        // the 4000-high layout.
        return (ChatBaseMessageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void photoTakenWithTheCameraIsCroppedAndShowsAsTheAvatar() throws Exception {
        Backend.signIn("13600136002", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myself_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.userInfoClick).performClick();
        Intent infoIntent = shadowOf(main).getNextStartedActivity();
        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class, infoIntent).setup().get();
        // The camera permission is granted beforehand. The first entry of the choice dialog is the
        // camera, as the capture action check confirms.
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        info.findViewById(R.id.flAvatar).performClick();
        ViewGroup choices = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) choices.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera writes its picture into the file the app handed it
        try (OutputStream out = info.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A blank 6x4 PNG is enough for the crop screen to get a decodable picture.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The capture result carries no data. The picture is read from the EXTRA_OUTPUT URI it was
        // written to.
        shadowOf(info).receiveResult(capture, Activity.RESULT_OK, null);
        Intent cropIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(info).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(avatar(info.findViewById(R.id.cavAvatar)) != null);
        shadowOf(main).receiveResult(infoIntent, Activity.RESULT_CANCELED, null);
        assertTrue(avatar(main.findViewById(R.id.cavIcon)) != null);
        // 清理缓存 keeps the avatar
        Robolectric.buildActivity(ClearCacheActivity.class).setup().get().findViewById(R.id.clear_sdk_fl).performClick();
        // A new info screen built after the cache is cleared must still find an avatar.
        assertTrue(avatar(Robolectric.buildActivity(MineInfoActivity.class).setup().get().findViewById(R.id.cavAvatar)) != null);
    }

    @Test
    public void messageCollectedInAChatShowsInMyCollection() throws Exception {
        Backend.signIn("13600136003", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myself_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.collect_ll).performClick();
        MineCollectActivity empty = Backend.next(main, MineCollectActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ivEmpty).getVisibility());

        // A text message received from m01 becomes row 0 of that chat.
        NIMClient.getService(MsgService.class).receiveMessage("m01", MsgTypeEnum.text, "记得带伞", null);
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, new Intent().putExtra("accountId", "m01")).setup().get();
        row(chat, 0).getContentView().performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.collect_ll).performClick();
        MineCollectActivity collection = Backend.next(main, MineCollectActivity.class);
        assertEquals(View.GONE, collection.findViewById(R.id.ivEmpty).getVisibility());
        RecyclerView list = collection.findViewById(R.id.rvCollect);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Each collected row reads "sender: content".
        assertEquals("m01: 记得带伞", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void readStateAndEarpieceFollowTheirSwitches() throws Exception {
        Backend.signIn("13600136004", "abc123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchCompat) setting.findViewById(R.id.play_mode_sc)).setChecked(true);
        com.netease.yunxin.app.im.main.mine.setting.SkinSettingActivity skin =
                Robolectric.buildActivity(com.netease.yunxin.app.im.main.mine.setting.SkinSettingActivity.class).setup().get();
        skin.findViewById(R.id.rb_base_skin).performClick();
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.receiveMessage("m02", MsgTypeEnum.audio, "file:///sdcard/m.aac", null);
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, new Intent().putExtra("accountId", "m02")).setup().get();
        TextView tip = chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.tv_input_tip);
        // A receipt that arrives before the read switch is on must not show the tip.
        messages.receiveReceipt("m02");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!"对方已读".contentEquals(tip.getText()));
        ((SwitchCompat) setting.findViewById(R.id.message_read_sc)).setChecked(true);
        messages.receiveReceipt("m02");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("对方已读", tip.getText().toString());

        // Robolectric's media player plays only data sources given media info. Here the clip is
        // 1000 ms with no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(chat,
                android.net.Uri.parse("file:///sdcard/m.aac")), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioManager audio = (AudioManager) chat.getSystemService(Activity.AUDIO_SERVICE);
        boolean speaker = audio.isSpeakerphoneOn();
        // The row that plays the audio is the parent of the row's time view.
        View audioRow = (View) row(chat, 0).itemView.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.tvTime).getParent();
        audioRow.performClick();
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(!audio.isSpeakerphoneOn());
        // a second tap while it plays, then the playback ends: the audio route is back as it was before the first tap
        audioRow.performClick();
        // Two seconds outlasts the 1000 ms clip, so playback ends and the audio mode and speaker
        // are restored.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertEquals(speaker, audio.isSpeakerphoneOn());
    }
}
