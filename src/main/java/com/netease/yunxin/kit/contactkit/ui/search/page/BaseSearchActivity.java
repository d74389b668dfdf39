package com.netease.yunxin.kit.contactkit.ui.search.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo;
import com.netease.yunxin.kit.common.ui.utils.ToastUtils;
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.chatkit.repo.SearchRepo;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：输入时查找好友、讨论组与高级群，逐行显示命中的名称；点一行确认后进入与它的聊天。
 */
public class BaseSearchActivity extends AppCompatActivity {
    /** 一条命中：名称、账号或群 ID、是否为群 */
    private static final class Hit {
        final String name;
        final String id;
        final boolean team;

        Hit(String name, String id, boolean team) {
            this.name = name;
            this.id = id;
            this.team = team;
        }
    }

    /**
     * Hits from all three searches merged in the order the replies arrive.
     */
    private final List<Hit> results = new ArrayList<>();
    /**
     * The row tapped last. onDialogClick reads it, so it is set before the dialog opens.
     */
    private Hit chosen;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_search_activity);
        RecyclerView list = findViewById(R.id.searchRv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(48, 36, 48, 36);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Hit hit = results.get(position);
                ((TextView) holder.itemView).setText(hit.name);
                holder.itemView.setOnClickListener(v -> confirmChat(hit));
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        };
        list.setAdapter(adapter);
        findViewById(R.id.tvCancel).setOnClickListener(new ContactClickDispatcher(this, 26));
        findViewById(R.id.clearIv).setOnClickListener(new ObjectClickListener(this, 27));
        ((EditText) findViewById(R.id.searchEt)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search with the trimmed text.
                search(s.toString().trim());
            }
        });
    }

    private void confirmChat(Hit hit) {
        chosen = hit;
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(hit.name).setPositiveButton("发消息", null).show();
        // getButton returns the button only after show(). The listener is replaced here, after the
        // dialog is already visible.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, dialog, 5));
    }

    /** 取消：关闭搜索 */
    public static void onCancelClick(BaseSearchActivity activity, View view) {
        activity.finish();
    }

    /** 清空输入 */
    public static void onClearClick(BaseSearchActivity activity, View view) {
        ((EditText) activity.findViewById(R.id.searchEt)).setText("");
    }

    /** 发消息：进入与选中一行的聊天 */
    public static void onDialogClick(BaseSearchActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        // team decides between opening a group chat and a one-to-one chat with the chosen id.
        if (activity.chosen.team) {
            FunChatP2PActivity.startTeam(activity, activity.chosen.id);
        } else {
            FunChatP2PActivity.start(activity, activity.chosen.id);
        }
    }

    private void search(String text) {
        // The list is cleared before anything else, so hits for the previous text vanish even when
        // the new text is empty.
        results.clear();
        adapter.notifyDataSetChanged();
        // Empty input leaves the list empty and runs no search.
        if (text.isEmpty()) {
            return;
        }
        SearchRepo.searchFriend(text, new Results<FriendSearchInfo>(text) {
            @Override
            Hit hit(FriendSearchInfo info) {
                // A non-empty alias wins over the user's name. An empty or null alias falls back
                // to the name.
                String alias = info.getFriendInfo().getAlias();
                return new Hit(alias != null && !alias.isEmpty() ? alias : info.getFriendInfo().getUserInfo().getName(),
                        info.getFriendInfo().getAccount(), false);
            }
        });
        // Groups and teams share one mapping, and both are marked as team.
        SearchRepo.searchGroup(text, new TeamResults(text));
        SearchRepo.searchTeam(text, new TeamResults(text));
    }

    /** 追加一类命中（只认当前输入的结果） */
    private abstract class Results<T> implements FetchCallback<List<T>> {
        /**
         * The query this callback was created for.
         */
        private final String text;

        Results(String text) {
            this.text = text;
        }

        abstract Hit hit(T info);

        @Override
        public void onSuccess(List<T> param) {
            // Replies for an older query are dropped once the field has changed. For example,
            // typing "ab" then "abc" discards the "ab" reply.
            if (!text.equals(((EditText) findViewById(R.id.searchEt)).getText().toString().trim())) {
                return;
            }
            for (T info : param) {
                results.add(hit(info));
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int code) {
            // A failure only shows a toast. Hits that already arrived stay in the list.
            ToastUtils.showFormattedToast(BaseSearchActivity.this, "搜索失败：%d", new Object[]{code});
        }
    }

    private class TeamResults extends Results<TeamSearchInfo> {
        TeamResults(String text) {
            super(text);
        }

        @Override
        Hit hit(TeamSearchInfo info) {
            return new Hit(info.getTeam().getName(), info.getTeam().getId(), true);
        }
    }
}
