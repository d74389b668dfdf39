package com.netease.yunxin.kit.teamkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactFragment;
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity;
import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamListActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamManagerActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamManagerListActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberListActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberSelectActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamInfoActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamSettingActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamUpdateIconActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamUpdateIntroduceActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamUpdateNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.util.List;

/**
 * Drives the team pages through their views under Robolectric. Each test signs in its own account
 * and creates its own teams, so no test depends on another's data.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPagesTest {


    @Test
    public void teamSettingRenamesSwitchesNotificationsAndListsMembers() throws Exception {
        Backend.signIn("13300133000", "abc123");
        TeamService teams = NIMClient.getService(TeamService.class);
        // The creator plus g01 and g02 makes three members, which is the "3" checked on the
        // setting page.
        Team team = teams.createTeam("旅行团", TeamTypeEnum.Advanced, List.of("g01", "g02")).getTeam();

        BaseTeamListActivity myTeams = Robolectric.buildActivity(BaseTeamListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView teamRows = myTeams.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.contact_listView);
        // A RecyclerView has no child rows until it is measured and laid out. Without this, the
        // loop below sees zero children. The 4000 px height leaves room for every team row.
        teamRows.measure(0, 0);
        teamRows.layout(0, 0, 1000, 4000);
        for (int i = 0; i < teamRows.getChildCount(); i++) {
            // Each row is taken to be a TextView showing the team name. Only the row named 旅行团 is
            // clicked.
            if ("旅行团".contentEquals(((TextView) teamRows.getChildAt(i)).getText())) {
                teamRows.getChildAt(i).performClick();
            }
        }
        FunChatP2PActivity chat = Backend.next(myTeams, FunChatP2PActivity.class);
        ViewGroup titleBar = chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.titleBar);
        // The last child of the chat title bar opens the team setting page.
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        // The controller is kept so the page can be paused and resumed after the rename.
        ActivityController<BaseTeamSettingActivity> controller = Robolectric.buildActivity(BaseTeamSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup();
        BaseTeamSettingActivity setting = controller.get();
        assertEquals("旅行团", ((TextView) setting.findViewById(R.id.tvName)).getText().toString());
        // Three members: the creator and the two invitees.
        assertEquals("3", ((TextView) setting.findViewById(R.id.tvCount)).getText().toString());

        setting.findViewById(R.id.tvName).performClick();
        BaseTeamInfoActivity info = Backend.next(setting, BaseTeamInfoActivity.class);
        info.findViewById(R.id.tvName).performClick();
        BaseTeamUpdateNameActivity rename = Backend.next(info, BaseTeamUpdateNameActivity.class);
        ((TextView) rename.findViewById(R.id.etName)).setText("露营团");
        rename.findViewById(R.id.tvSave).performClick();
        Backend.waitFor(rename::isFinishing);
        // The setting page reads the name again only when it resumes. Without this pause and
        // resume, the old name would still show.
        controller.pause().resume();
        assertEquals("露营团", ((TextView) setting.findViewById(R.id.tvName)).getText().toString());

        setting.findViewById(R.id.tvMark).performClick();
        BaseTeamUpdateIntroduceActivity introduce = Backend.next(setting, BaseTeamUpdateIntroduceActivity.class);
        ((TextView) introduce.findViewById(R.id.etIntroduce)).setText("周末出发");
        introduce.findViewById(R.id.tvSave).performClick();
        Backend.waitFor(introduce::isFinishing);
        assertEquals("周末出发", teams.queryTeam(team.getId()).getIntroduce());

        setting.findViewById(R.id.swMessageTip).performClick();
        // Toggling the switch is checked in the service, not in the view, by waiting for notify
        // type 1.
        Backend.waitFor(() -> teams.queryTeam(team.getId()).getMessageNotifyType() == 1);

        setting.findViewById(R.id.tvMember).performClick();
        BaseTeamMemberListActivity members = Backend.next(setting, BaseTeamMemberListActivity.class);
        RecyclerView list = members.findViewById(R.id.rvMemberList);
        // Member rows load asynchronously. The test waits for all three before layout, or the rows
        // would be missing.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The owner's row comes first.
        assertTrue("群主".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tvIdentify)).getText()));

        setting.findViewById(R.id.tvManager).performClick();
        BaseTeamManagerActivity manager = Backend.next(setting, BaseTeamManagerActivity.class);
        // One manager is counted before g01 is promoted further down.
        assertEquals("1", ((TextView) manager.findViewById(R.id.tvManagerCount)).getText().toString());
        manager.findViewById(R.id.tvInviteOtherValue).performClick();
        // The invite-mode dialog is the latest dialog shown. Choosing all members turns invite
        // mode to 1 and the label to 所有人.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvTeamAllMember).performClick();
        Backend.waitFor(() -> teams.queryTeam(team.getId()).getInviteMode() == 1);
        Backend.waitFor(() -> "所有人".contentEquals(((TextView) manager.findViewById(R.id.tvInviteOtherValue)).getText()));
        manager.findViewById(R.id.tvEditManager).performClick();
        BaseTeamManagerListActivity managers = Backend.next(manager, BaseTeamManagerListActivity.class);
        managers.findViewById(R.id.tvManager).performClick();
        // The member picker is started for a result. The test builds the picker itself and hands
        // its result back to the manager list, as the system would.
        Intent select = shadowOf(managers).getNextStartedActivityForResult().intent;
        BaseTeamMemberSelectActivity picker = Robolectric.buildActivity(BaseTeamMemberSelectActivity.class, select).setup().get();
        RecyclerView candidates = picker.findViewById(R.id.rvMemberList);
        candidates.measure(0, 0);
        candidates.layout(0, 0, 1000, 2000);
        // The first candidate is g01, as the isManager check below confirms.
        candidates.getChildAt(0).performClick();
        picker.findViewById(R.id.tvSure).performClick();
        shadowOf(managers).receiveResult(select, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecyclerView managerRows = managers.findViewById(R.id.rvMemberList);
        // The manager list grows from one row to two once g01 is added.
        Backend.waitFor(() -> managerRows.getAdapter().getItemCount() == 2);
        assertTrue(teams.queryTeamMember(team.getId(), "g01").isManager());

        // the setting page follows member changes
        teams.removeMembers(team.getId(), List.of("g02"));
        // The member-removal notification is posted to the main looper. The count updates only
        // after it runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) setting.findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void teamIconFromADefaultOrACroppedPhotoAndInfoPrivilege() throws Exception {
        Backend.signIn("13300133001", "abc123");
        TeamService teams = NIMClient.getService(TeamService.class);
        Team team = teams.createTeam("画室", TeamTypeEnum.Advanced, List.of("h01")).getTeam();
        // Carrying the team id opens the setting page directly, without going through the chat.
        Intent forTeam = new Intent().putExtra(BaseTeamSettingActivity.TEAM_ID, team.getId());
        BaseTeamSettingActivity setting = Robolectric.buildActivity(BaseTeamSettingActivity.class, forTeam).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.ivIcon).performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        BaseTeamUpdateIconActivity icon = Robolectric.buildActivity(BaseTeamUpdateIconActivity.class, open).setup().get();
        icon.findViewById(R.id.ivDefault2).performClick();
        icon.findViewById(R.id.tvSave).performClick();
        Backend.waitFor(icon::isFinishing);
        // A default icon is saved as a string ending in "/" plus the drawable's resource id.
        assertTrue(teams.queryTeam(team.getId()).getIcon().endsWith("/" + R.drawable.ic_team_default_2));
        shadowOf(Looper.getMainLooper()).idle();
        // ivIcon is a container whose first child is the image view.
        assertTrue(((ImageView) ((ViewGroup) setting.findViewById(R.id.ivIcon)).getChildAt(0)).getDrawable() != null);

        // The same start intent opens a second icon page for the photo path.
        BaseTeamUpdateIconActivity photo = Robolectric.buildActivity(BaseTeamUpdateIconActivity.class, open).setup().get();
        photo.findViewById(R.id.ivCamera).performClick();
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(photo.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picture is 40 × 20 px, wider than it is tall, so the crop has to cut it down.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(photo).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(photo).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        photo.findViewById(R.id.tvSave).performClick();
        Backend.waitFor(photo::isFinishing);
        Bitmap saved = BitmapFactory.decodeFile(Uri.parse(teams.queryTeam(team.getId()).getIcon()).getPath());
        // The saved icon is 20 × 20. A 40 × 20 source gives a square with the length of its
        // shorter side.
        assertEquals(20, saved.getWidth());
        assertEquals(20, saved.getHeight());

        BaseTeamManagerActivity manager = Robolectric.buildActivity(BaseTeamManagerActivity.class, forTeam).setup().get();
        manager.findViewById(R.id.tvUpdateInfoValue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTeamAllMember).performClick();
        Backend.waitFor(() -> "所有人".contentEquals(((TextView) manager.findViewById(R.id.tvUpdateInfoValue)).getText()));
        // Choosing all members for updating info sets update-info mode 1.
        assertEquals(1, teams.queryTeam(team.getId()).getUpdateInfoMode());
    }

    /**
     * Opens and fully sets up the setting page for the given team.
     */
    private static BaseTeamSettingActivity setting(String teamId) {
        return Robolectric.buildActivity(BaseTeamSettingActivity.class, new Intent().putExtra(BaseTeamSettingActivity.TEAM_ID, teamId)).setup().get();
    }

    /**
     * Returns the view's y position in its window, used to compare vertical order.
     */
    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    @Test
    public void funPagesFollowTheSkinTheOwnerDismissesAndAPlainMemberQuitsWithoutRights() throws Exception {
        Backend.signIn("13800138000", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The contact tab of the main screen shows the fun-skin contact fragment.
        main.findViewById(com.netease.yunxin.app.im.R.id.contact_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FunContactFragment));
        TeamService teams = NIMClient.getService(TeamService.class);
        String tid = teams.createTeam("登山队", TeamTypeEnum.Advanced, List.of("h01")).getTeam().getId();
        // This nickname is what the member list shows for h01 and what the search box matches
        // against.
        teams.updateMemberNick(tid, "h01", "阿一");

        BaseTeamSettingActivity setting = setting(tid);
        assertTrue(setting.findViewById(R.id.swSessionStick) != null);
        // In this layout, the title sits above the name row and the message-tip label shares a
        // parent with its switch.
        assertTrue(top(setting.findViewById(R.id.tvTitle)) < top(setting.findViewById(R.id.tvName)));
        assertTrue(setting.findViewById(R.id.tvMessageTip).getParent() == setting.findViewById(R.id.swMessageTip).getParent());
        setting.findViewById(R.id.tvMember).performClick();
        BaseTeamMemberListActivity members = Backend.next(setting, BaseTeamMemberListActivity.class);
        RecyclerView list = members.findViewById(R.id.rvMemberList);
        // Two members: the owner and h01.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("群主", ((TextView) list.getChildAt(0).findViewById(R.id.tvIdentify)).getText().toString());
        assertEquals("阿一", ((TextView) list.getChildAt(1).findViewById(R.id.tvUserName)).getText().toString());
        // the search box keeps the members whose names hold its text; 清除 empties it
        ((TextView) members.findViewById(R.id.etSearch)).setText("阿");
        // Filtering is synchronous. The count is checked right after setText, with no wait.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("阿一", ((TextView) list.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
        members.findViewById(R.id.ivClear).performClick();
        assertEquals(2, list.getAdapter().getItemCount());

        TextView quit = setting.findViewById(R.id.tvQuit);
        // The owner sees the dismiss label rather than the quit label.
        assertEquals("解散群聊", quit.getText().toString());
        quit.performClick();
        ViewGroup confirm = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The fourth child of the confirmation dialog's root confirms the dismissal.
        confirm.getChildAt(3).performClick();
        Backend.waitFor(setting::isFinishing);
        assertTrue(TeamProvider.getMyTeam(tid) == null);

        // a plain member of another team: no right to rename, and quits
        String other = teams.createTeam("读书会", TeamTypeEnum.Advanced, List.of("h02")).getTeam().getId();
        // Switching to the base skin before opening the next setting page, which still has a name
        // row.
        prefs.SharedPrefsHelper.put(FunChatP2PActivity.KEY_SKIN, FunChatP2PActivity.SKIN_BASE);
        assertTrue(setting(other).findViewById(R.id.llName) != null);
        // From here on, actions run as h02, a plain member of 读书会. Login results are ignored.
        NIMClient.getService(AuthService.class).login(LoginInfo.LoginInfoBuilder.loginInfoDefault("h02", "t").build(), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { }
            @Override public void onException(Throwable exception) { }
        });
        BaseTeamUpdateNameActivity rename = Robolectric.buildActivity(BaseTeamUpdateNameActivity.class,
                new Intent().putExtra(BaseTeamSettingActivity.TEAM_ID, other)).setup().get();
        ((TextView) rename.findViewById(R.id.etName)).setText("我的会");
        rename.findViewById(R.id.tvSave).performClick();
        // The denied rename shows a toast with the no-permission code, and the team name stays as
        // it was.
        Backend.waitFor(() -> ("操作失败：" + TeamService.CODE_NO_PERMISSION).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("读书会", teams.queryTeam(other).getName());
        // The chat and the my-teams list are opened before quitting, so the test can see both
        // react to it.
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class,
                new Intent().putExtra("accountId", other).putExtra("team", true)).setup().get();
        BaseTeamListActivity myTeams = Robolectric.buildActivity(BaseTeamListActivity.class).setup().get();
        BaseTeamSettingActivity memberSetting = setting(other);
        assertEquals("退出群聊", ((TextView) memberSetting.findViewById(R.id.tvQuit)).getText().toString());
        // Quitting needs no dialog click, unlike the owner's dismissal.
        memberSetting.findViewById(R.id.tvQuit).performClick();
        Backend.waitFor(memberSetting::isFinishing);
        assertTrue(teams.queryTeamMember(other, "h02") == null);
        // the team leaves the my-teams list and its chat page closes
        Backend.waitFor(chat::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        // h02 belonged only to 读书会, so the list ends up empty.
        assertEquals(0, ((RecyclerView) myTeams.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.contact_listView)).getAdapter().getItemCount());
    }
}
