package com.netease.yunxin.kit.teamkit.ui.activity;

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
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamMemberListActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamMemberListItemBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员（extra "teamId"）：成员的群昵称（没有时为备注、用户名称），群主与管理员带标记；搜索框按名称筛选。
 */
public class BaseTeamMemberListActivity extends AppCompatActivity {
    private final List<UserInfoWithTeam> members = new ArrayList<>();
    /** 名称含搜索文字的成员 */
    private final List<UserInfoWithTeam> shown = new ArrayList<>();
    private final MutableLiveData<FetchResult<List<UserInfoWithTeam>>> fetched = new MutableLiveData<>();
    private TeamMemberListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamMemberListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        String teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        // The creator is read once. Rows marked as owner do not follow a creator change while the
        // page is open.
        String owner = NIMClient.getService(TeamService.class).queryTeam(teamId).getCreator();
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
                // The binding is kept as the tag so onBindViewHolder can reuse it without binding
                // again.
                row.getRoot().setTag(row);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TeamMemberListItemBinding row = (TeamMemberListItemBinding) holder.itemView.getTag();
                UserInfoWithTeam member = shown.get(position);
                String account = member.getTeamMember().getAccount();
                row.tvUserName.setText(ChatBaseFragment.memberName(teamId, account));
                // The owner label comes before the manager label. Other members get an empty
                // label, so recycled rows are cleared.
                row.tvIdentify.setText(account.equals(owner) ? "群主" : member.getTeamMember().isManager() ? "管理员" : "");
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
        fetched.observe(this, new ResultObserver(this, 9));
        // The fetch is async. postValue hands the result to the main thread, and it is delivered
        // while the activity is started.
        TeamRepo.getTeamMemberList(teamId, new FetchCallback<List<UserInfoWithTeam>>() {
            @Override
            public void onSuccess(List<UserInfoWithTeam> param) {
                fetched.postValue(new FetchResult<>(param));
            }

            @Override
            public void onFailed(int code) {
                BaseTeamSettingActivity.showFailure(BaseTeamMemberListActivity.this, code);
            }
        });
    }

    /** 成员已读取 */
    public static void onFetchResult(BaseTeamMemberListActivity activity, FetchResult<List<UserInfoWithTeam>> result) {
        // The whole list is replaced, then the current search text is applied again.
        activity.members.clear();
        activity.members.addAll(result.getData());
        activity.filter();
    }

    /** 加入一个成员并刷新 */
    public static void handleMember(BaseTeamMemberListActivity activity, UserInfoWithTeam member) {
        // The current filter is applied again, so an added member who does not match the search
        // stays hidden.
        activity.members.add(member);
        activity.filter();
    }

    /** 按搜索文字筛选并刷新 */
    private void filter() {
        // An empty query matches every member, since contains("") is always true.
        String query = binding.etSearch.getText().toString();
        String teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        shown.clear();
        for (UserInfoWithTeam member : members) {
            // A case-sensitive substring match on the name shown in the row.
            if (ChatBaseFragment.memberName(teamId, member.getTeamMember().getAccount()).contains(query)) {
                shown.add(member);
            }
        }
        binding.rvMemberList.getAdapter().notifyDataSetChanged();
        binding.groupEmtpy.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
