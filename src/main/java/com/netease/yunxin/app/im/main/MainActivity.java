package com.netease.yunxin.app.im.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nimlib.apm.DelegateForwarder;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.databinding.ActivityMainBinding;
import com.netease.yunxin.app.im.main.mine.MineFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.contactkit.ui.contact.BaseContactFragment;
import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactFragment;
import com.netease.yunxin.kit.contactkit.ui.normal.contact.ContactFragment;
import com.netease.yunxin.app.im.utils.DataUtils;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;
import com.netease.yunxin.kit.conversationkit.ui.fun.page.FunConversationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录后的主页面：底部标签切换会话、通讯录与“我的”页面。
 */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding activityMainBinding;
    private final List<Fragment> pages = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());
        // Tab order follows the addPage calls: conversations at 0, contacts at 1, mine at 2. Each
        // page's index must match its tab's index.
        addPage(new FunConversationFragment(), activityMainBinding.conversationBtnGroup);
        // The base skin gets the plain ContactFragment. Any other skin gets the Fun variant.
        BaseContactFragment contactFragment = FunChatP2PActivity.isBaseSkin() ? new ContactFragment() : new FunContactFragment();
        contactFragment.setContactCallback(new DelegateForwarder(this, 0));
        addPage(contactFragment, activityMainBinding.contactBtnGroup);
        addPage(new MineFragment(), activityMainBinding.myselfBtnGroup);
        // Runs before the adapter is set. With no logged-in account, it registers nothing.
        setUpCalls();
        // Swiping is off, so pages change only through tab clicks.
        activityMainBinding.viewPager.setUserInputEnabled(false);
        activityMainBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already built in onCreate rather than a new one, so the
                // page list must be filled before the adapter is attached.
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        activityMainBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.size(); i++) {
                    // Each tab view must be a ViewGroup whose first child is its TextView label.
                    // Otherwise this cast fails.
                    TextView label = (TextView) ((ViewGroup) tabs.get(i)).getChildAt(0);
                    // Only the selected index gets the checked colour. Every other tab is reset on
                    // each selection.
                    label.setTextColor(ContextCompat.getColor(MainActivity.this, i == position ? R.color.tab_checked_color : R.color.tab_unchecked_color));
                }
            }
        });
    }

    /** 通讯录未处理的验证消息：标签上的红点 */
    public static void handleUnreadCount(MainActivity activity, int count) {
        // Any count of zero or below hides the dot.
        activity.activityMainBinding.contactDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** 一个标签与它的页面，点击标签切换到该页面 */
    private void addPage(Fragment page, View tab) {
        // The position is captured before adding, so it equals this page's index. For example, the
        // third call captures 2.
        int position = pages.size();
        pages.add(page);
        tabs.add(tab);
        tab.setVisibility(View.VISIBLE);
        tab.setOnClickListener(v -> activityMainBinding.viewPager.setCurrentItem(position, false));
    }

    /** 来电：一对一邀请打开通话页 */
    private final NECallEngineDelegate incomingCall = new NECallEngineDelegate() {
        @Override
        public void onReceiveInvited(NEInviteInfo info) {
            P2PCallActivity.start(getApplicationContext(), info.callerAccId, false, info.callType);
        }

        @Override
        public void onCallConnected(NECallInfo info) {
        }

        @Override
        public void onCallTypeChange(NECallTypeChangeInfo info) {
        }

        @Override
        public void onCallEnd(NECallEndInfo info) {
        }

        @Override
        public void onVideoAvailable(String userId, boolean available) {
        }

        @Override
        public void onVideoMuted(String userId, boolean mute) {
        }

        @Override
        public void onAudioMuted(String userId, boolean mute) {
        }
    };

    /** 登录后初始化通话引擎（同时初始化群呼），一对一来电打开通话页 */
    private void setUpCalls() {
        String account = IMKitClient.getAccount();
        // Without an account there is no call engine setup and no incoming-call listener.
        if (account == null) {
            return;
        }
        // Setup runs before the delegate is added. It uses the same app key that LoginReplyHandler
        // uses for the IM login.
        NECallEngine.sharedInstance().setup(this, new NESetupConfig.Builder(DataUtils.readAppKey(this), account).build());
        NECallEngine.sharedInstance().addCallDelegate(incomingCall);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so a finished activity no longer receives
        // invitations.
        NECallEngine.sharedInstance().removeCallDelegate(incomingCall);
        super.onDestroy();
    }
}
