package com.netease.yunxin.kit.contactkit.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.kit.contactkit.ui.view.ContactLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactTabTest {

    @Test
    public void contactTabListsTheFriendsByAliasOrName() {
        FriendService friends = NIMClient.getService(FriendService.class);
        friends.addFriend("c01", "老板");
        friends.addFriend("c02", null);
        UserService users = NIMClient.getService(UserService.class);
        users.addUser("c02");
        users.getUserInfo("c02").setName("李四");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.netease.yunxin.app.im.R.id.contact_btn_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ContactLayout) main.findViewById(R.id.contact_layout)).getContactListView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(true, names.containsAll(List.of("老板", "李四")));
    }
}
