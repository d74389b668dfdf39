package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment;

import prefs.SharedPrefsHelper;

/**
 * 聊天页的宿主：打开会话时显示 FunChatP2PFragment，打开群时显示 FunChatTeamFragment；
 * 皮肤为基础版时换成标准样式的 ChatP2PFragment 与 ChatTeamFragment。
 */
public class FunChatP2PActivity extends AppCompatActivity {
    /** 皮肤的保存键与基础版的取值 */
    public static final String KEY_SKIN = "KEY_SKIN";
    /**
     * Any other stored value, or none at all, means the Fun skin.
     */
    public static final String SKIN_BASE = "base";
    /**
     * The extra key for the team flag. If it is absent, the page opens as a single chat.
     */
    private static final String TEAM = "team";

    public static void start(Context context, String accountId) {
        context.startActivity(new Intent(context, FunChatP2PActivity.class).putExtra(FunChatP2PFragment.ACCOUNT, accountId));
    }

    /** 群聊 */
    public static void startTeam(Context context, String teamId) {
        // The team id goes in the same ACCOUNT extra. The TEAM flag makes onCreate build a team
        // page.
        context.startActivity(new Intent(context, FunChatP2PActivity.class).putExtra(FunChatP2PFragment.ACCOUNT, teamId).putExtra(TEAM, true));
    }

    public static boolean isBaseSkin() {
        // Called on the constant, so a missing stored value gives false, not an exception.
        return SKIN_BASE.equals(SharedPrefsHelper.getString(KEY_SKIN));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fixed id, so the FragmentManager can find the container again after recreation.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // Only on first creation. After recreation the restored fragment is reused, and adding
        // again would stack a second one.
        if (savedInstanceState == null) {
            // Null if the page is started without an ACCOUNT extra; it is passed on as is.
            String sessionId = getIntent().getStringExtra(FunChatP2PFragment.ACCOUNT);
            // The skin is read once here, so changing it later does not swap a page that is open.
            // commitNow attaches the page before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), getIntent().getBooleanExtra(TEAM, false)
                            ? (isBaseSkin() ? ChatTeamFragment.newTeamInstance(sessionId) : FunChatTeamFragment.newTeamInstance(sessionId))
                            : (isBaseSkin() ? ChatP2PFragment.newInstance(sessionId) : FunChatP2PFragment.newInstance(sessionId)))
                    .commitNow();
        }
    }
}
