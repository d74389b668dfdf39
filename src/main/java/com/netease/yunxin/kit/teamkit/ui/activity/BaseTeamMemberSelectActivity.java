package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamMemberListItemBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamMemberSelectActivityBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择群成员（extra "teamId"，不含管理员；extra "others" 时为自己以外的成员），按名称列出，搜索框按名称筛选：
 * 确定时以 extra "selected" 返回选中的账号。
 */
public class BaseTeamMemberSelectActivity extends AppCompatActivity {
    public static final String SELECTED = "selected";
    /** 为 true 时可选的是自己以外的所有成员（如发起群呼） */
    public static final String OTHERS = "others";
    /**
     * Accounts in click order. This is kept apart from filtering, so picks hidden by the search
     * are still returned.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private final List<TeamMember> candidates = new ArrayList<>();
    /** 名称含搜索文字的成员 */
    private final List<TeamMember> shown = new ArrayList<>();
    private final MutableLiveData<ResultInfo<List<TeamMember>>> loaded = new MutableLiveData<>();
    private TeamMemberSelectActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamMemberSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvSure.setOnClickListener(v -> {
            // selected is returned even when empty. Cancel finishes without setResult, so the
            // caller gets RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(SELECTED, selected));
            finish();
        });
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new ChatBaseFragment.OnTextChanged() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter();
            }
        });
        binding.rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMemberList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TeamMemberListItemBinding row = TeamMemberListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Only this page shows the checkbox area on the shared row layout.
                row.selectLayout.setVisibility(View.VISIBLE);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The holder keeps no binding, so the views are bound again on each bind.
                TeamMemberListItemBinding row = TeamMemberListItemBinding.bind(holder.itemView);
                String account = shown.get(position).getAccount();
                row.tvUserName.setText(ChatBaseFragment.memberName(getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID), account));
                row.selectorCb.setChecked(selected.contains(account));
                // The listener is replaced on each bind so it toggles the account now in this row.
                holder.itemView.setOnClickListener(v -> {
                    // remove returns false when the account was not picked, so one click toggles
                    // and the list never holds an account twice.
                    if (!selected.remove(account)) {
                        selected.add(account);
                    }
                    // The checkbox is read back from selected so it always matches the list.
                    row.selectorCb.setChecked(selected.contains(account));
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
        loaded.observe(this, new ResultObserver(this, 10));
        List<TeamMember> list = new ArrayList<>();
        boolean others = getIntent().getBooleanExtra(OTHERS, false);
        for (TeamMember member : NIMClient.getService(TeamService.class).queryMemberList(getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID))) {
            // With OTHERS, every member but the current account is listed, managers included.
            // Without it, only non-managers are listed, which may include the current account.
            if (others ? !member.getAccount().equals(IMKitClient.getAccount()) : !member.isManager()) {
                list.add(member);
            }
        }
        // Set on the main thread in onCreate. onResultInfo runs once the activity is started.
        loaded.setValue(new ResultInfo<>(list));
    }

    /** 可选的成员已读取 */
    public static void onResultInfo(BaseTeamMemberSelectActivity activity, ResultInfo<List<TeamMember>> result) {
        activity.candidates.clear();
        activity.candidates.addAll(result.getValue());
        activity.filter();
    }

    /** 按搜索文字筛选并刷新 */
    private void filter() {
        String query = binding.etSearch.getText().toString();
        String teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        shown.clear();
        for (TeamMember member : candidates) {
            // Same case-sensitive substring match as the member list. An empty query keeps all
            // candidates.
            if (ChatBaseFragment.memberName(teamId, member.getAccount()).contains(query)) {
                shown.add(member);
            }
        }
        binding.rvMemberList.getAdapter().notifyDataSetChanged();
        binding.groupEmtpy.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
