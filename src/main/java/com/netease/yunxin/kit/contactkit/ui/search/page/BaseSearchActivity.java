package com.netease.yunxin.kit.contactkit.ui.search.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo;
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.chatkit.repo.SearchRepo;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：输入时查找好友、讨论组与高级群，逐行显示命中的名称。
 */
public class BaseSearchActivity extends AppCompatActivity {
    private final List<String> results = new ArrayList<>();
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
                ((TextView) holder.itemView).setText(results.get(position));
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        };
        list.setAdapter(adapter);
        ((EditText) findViewById(R.id.searchEt)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String text) {
        results.clear();
        adapter.notifyDataSetChanged();
        if (text.isEmpty()) {
            return;
        }
        SearchRepo.searchFriend(text, new Results<FriendSearchInfo>(text) {
            @Override
            String name(FriendSearchInfo info) {
                String alias = info.getFriendInfo().getAlias();
                return alias != null && !alias.isEmpty() ? alias : info.getFriendInfo().getUserInfo().getName();
            }
        });
        SearchRepo.searchGroup(text, new Results<TeamSearchInfo>(text) {
            @Override
            String name(TeamSearchInfo info) {
                return info.getTeam().getName();
            }
        });
        SearchRepo.searchTeam(text, new Results<TeamSearchInfo>(text) {
            @Override
            String name(TeamSearchInfo info) {
                return info.getTeam().getName();
            }
        });
    }

    /** 追加一类命中（只认当前输入的结果） */
    private abstract class Results<T> implements FetchCallback<List<T>> {
        private final String text;

        Results(String text) {
            this.text = text;
        }

        abstract String name(T info);

        @Override
        public void onSuccess(List<T> param) {
            if (!text.equals(((EditText) findViewById(R.id.searchEt)).getText().toString().trim())) {
                return;
            }
            for (T info : param) {
                results.add(name(info));
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int code) {
        }
    }
}
