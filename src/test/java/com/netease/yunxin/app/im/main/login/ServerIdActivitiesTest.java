package com.netease.yunxin.app.im.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.apilibrary.bean.ServerIdBean;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import config.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class ServerIdActivitiesTest {

    /**
     * A null intent opens the add screen for a new entry. The intent the select screen starts in
     * edit mode opens it for that entry instead.
     */
    private static ServerIdAddActivity save(Intent intent, String id, String name) {
        ServerIdAddActivity add = Robolectric.buildActivity(ServerIdAddActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.edit_service_id)).setText(id);
        ((TextView) add.findViewById(R.id.edit_service_name)).setText(name);
        add.findViewById(R.id.btn_save).performClick();
        return add;
    }

    private static android.view.View row(ServerIdSelectActivity select) {
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Robolectric does not lay views out by itself, so the list gets no child rows until it is
        // measured and laid out. A 1000x2000 box leaves room for the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    private static String text(ServerIdSelectActivity select, int id) {
        return ((TextView) row(select).findViewById(id)).getText().toString();
    }

    @Test
    public void addEditDeleteAndSelectAServerId() {
        // Both fields are required. With an empty name the save is refused with a toast, and
        // nothing closes.
        ServerIdAddActivity refused = save(null, "S1", "");
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
        assertTrue(save(null, "S1", "一").isFinishing());

        List<Object> returned = new ArrayList<>();
        // Whatever the select screen hands its callback is collected in returned.
        ServerIdSelectActivity.startSelect(RuntimeEnvironment.getApplication(), returned::add);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ServerIdSelectActivity> controller = Robolectric.buildActivity(ServerIdSelectActivity.class, started).setup();
        ServerIdSelectActivity select = controller.get();
        assertEquals("备注：一", text(select, R.id.tvName));
        assertEquals("ID：S1", text(select, R.id.tvId));

        // edit mode: a row opens the add screen with its entry, which edits it in place
        TextView right = ((TitleBar) select.findViewById(R.id.title_bar)).getRightView();
        right.performClick();
        assertEquals("取消编辑", right.getText().toString());
        row(select).performClick();
        Intent edit = shadowOf(select).getNextStartedActivity();
        assertEquals("S1", ((ServerIdBean) edit.getSerializableExtra(ServerIdAddActivity.KEY_DATA)).serverId);
        save(edit, "S2", "二");
        // Editing replaces the entry rather than adding one, so the list still holds one item
        // after S1 became S2.
        assertEquals(1, ServerConfig.getServerIdList().size());
        // The select screen only shows the edited entry after a pause and resume.
        controller.pause().resume();
        assertEquals("ID：S2", text(select, R.id.tvId));

        // A second tap on the title bar's right view leaves edit mode. A row tap then passes its
        // id to the callback and finishes the screen.
        right.performClick();
        row(select).performClick();
        assertEquals(List.of("S2"), returned);
        assertTrue(select.isFinishing());

        // Reopening the add screen with an entry's intent gives it a delete button. Deleting
        // leaves the list empty.
        ServerIdAddActivity delete = Robolectric.buildActivity(ServerIdAddActivity.class, edit).setup().get();
        delete.findViewById(R.id.btn_delete).performClick();
        assertTrue(ServerConfig.getServerIdList().isEmpty());
    }
}
