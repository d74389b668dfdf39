package com.netease.yunxin.app.im.main.serverurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.apilibrary.bean.ServerUrlBean;
import com.netease.yunxin.app.im.Backend;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import config.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class ServerUrlTest {
    /**
     * A route expected to fail to connect, used wherever a down line is needed.
     */
    private static final String UNREACHABLE = "http://localhost:1/";

    @Before
    public void setUp() {
        // Makes sure the test backend is started. The default route must answer for the green dot
        // and the auto pick.
        Backend.server();
    }

    private static void saveList(ServerUrlBean... urls) {
        ServerConfig.saveServerUrlList(List.of(urls));
    }

    private static ServerUrlBean url(String id, String name, String url) {
        ServerUrlBean bean = new ServerUrlBean();
        bean.id = id;
        bean.name = name;
        bean.url = url;
        return bean;
    }

    private static int dotColor(LoginActivity login) {
        // The status dot's colour is the solid fill of its background drawable.
        return ((GradientDrawable) login.findViewById(R.id.vStatus).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void badgeShowsTheCurrentUrlAndItsDelayColourAndRefreshesOnSelection() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView name = login.findViewById(R.id.tvName);
        // Lets the delayed status check run, then waits for its network answer to show the name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> "默认线路".equals(name.getText().toString()));
        // Green marks a reachable current route, and red an unreachable one.
        assertEquals(Color.parseColor("#58BE6B"), dotColor(login));

        ServerUrlBean down = url("2", "备用线路", UNREACHABLE);
        saveList(ServerConfig.getCurrentServerUrl(), down);
        // Selecting a route through the util refreshes the login badge without recreating the
        // screen.
        com.netease.yunxin.app.im.utils.ServerUrlListUtil.selectServerUrl(down);
        Backend.waitFor(() -> "备用线路".equals(name.getText().toString()));
        assertEquals(Color.parseColor("#E6605C"), dotColor(login));
        // the shared drawable keeps its own colour
        assertEquals(Color.parseColor("#FFA6ADB6"), ((GradientDrawable) login.getDrawable(R.drawable.bg_gray_round)).getColor().getDefaultColor());
    }

    @Test
    public void autoPickSelectsTheFastestReachableUrlOrReportsFailure() {
        ServerUrlBean up = ServerConfig.getCurrentServerUrl();
        // The current route is the unreachable one, so the auto pick has to move to the reachable
        // route.
        saveList(url("2", "备用线路", UNREACHABLE), up);
        ServerConfig.setCurrentServerUrl(url("2", "备用线路", UNREACHABLE));
        ServerUrlListActivity list = Robolectric.buildActivity(ServerUrlListActivity.class).setup().get();
        list.findViewById(R.id.tvAuto).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.tvMessage);
        Backend.waitFor(() -> "已自动选择最佳路线".equals(message.getText().toString()));
        assertEquals(up.url, ServerConfig.getServerUrl());
        // The success dialog closes itself within about a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());

        // With every route unreachable, the dialog reports failure in red and leaves the choice to
        // the user.
        saveList(url("2", "备用线路", UNREACHABLE));
        list.findViewById(R.id.tvAuto).performClick();
        TextView failed = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        Backend.waitFor(() -> "线路加载失败，请手动选择".equals(failed.getText().toString()));
        assertEquals(Color.RED, failed.getCurrentTextColor());
    }

    @Test
    public void listAddsEditsDeletesAndSelectsUrls() {
        ServerUrlListActivity list = Robolectric.buildActivity(ServerUrlListActivity.class).setup().get();
        list.findViewById(R.id.btn_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.edit_name)).setText("线路二");
        ((TextView) add.findViewById(R.id.edit_url)).setText("http://localhost:2");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals(2, ServerConfig.getServerUrlList().size());
        assertEquals("http://localhost:2/", ServerConfig.getServerUrlList().get(1).url);

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Tapping a row makes its route the current one.
        rows.getChildAt(1).performClick();
        assertEquals("线路二", ServerConfig.getCurrentServerUrl().name);

        // The right icon opens the edit dialog. Renaming the current route also renames the
        // current selection.
        rows.getChildAt(1).findViewById(R.id.ivRight).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.edit_name)).setText("线路三");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("线路三", ServerConfig.getCurrentServerUrl().name);

        rows.getChildAt(1).findViewById(R.id.ivRight).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        assertEquals(1, ServerConfig.getServerUrlList().size());
        // performClick returns true only when a click listener is attached, so this checks that
        // the refresh control is wired.
        assertTrue(list.findViewById(R.id.llRefresh).performClick());
    }
}
