package com.netease.yunxin.nertc.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.GroupCallHangupEvent;
import com.netease.yunxin.kit.call.group.GroupCallMember;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.group.NEGroupCallActionObserver;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.NEGroupCallbackMgr;
import com.netease.yunxin.kit.call.group.internal.HangupResultRouter;
import com.netease.yunxin.kit.call.group.internal.MultiResultRouter;
import com.netease.yunxin.kit.call.group.internal.QueryMembersResultRouter;
import com.netease.yunxin.kit.call.group.param.GroupAcceptParam;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.call.p2p.internal.RoutedCallResultObserver;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;
import com.netease.yunxin.nertc.ui.databinding.ActivityGroupCallLayoutBinding;
import com.netease.yunxin.nertc.ui.databinding.FragmentGroupMemberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 群呼页：发起（extra "callees"）或被邀请（extra "callId"，点“接听”加入）；成员列表随成员变化更新；
 * 可挂断；群呼结束时关闭。
 */
public class GroupCallActivity extends CommonCallActivity {
    private ActivityGroupCallLayoutBinding binding;
    private final GroupMemberAvatarAdapter adapter = new GroupMemberAvatarAdapter();
    private List<GroupCallMember> members = new ArrayList<>();
    private String callId;

    private final NEGroupCallActionObserver actionObserver = new NEGroupCallActionObserver() {
        @Override
        public void onMemberChanged(String changedCallId, List<GroupCallMember> userList) {
            if (changedCallId.equals(callId) && !isFinishing()) {
                queryMembers(new MultiResultRouter(GroupCallActivity.this, members, 4));
            }
        }

        @Override
        public void onGroupCallHangup(GroupCallHangupEvent hangupEvent) {
            if (hangupEvent.callId.equals(callId)) {
                finish();
            }
        }
    };

    public static void startCall(Context context, ArrayList<String> callees) {
        context.startActivity(new Intent(context, GroupCallActivity.class).putStringArrayListExtra("callees", callees).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startIncoming(Context context, String callId) {
        context.startActivity(new Intent(context, GroupCallActivity.class).putExtra("callId", callId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupCallLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.vpMemberList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FragmentGroupMemberBinding page = FragmentGroupMemberBinding.inflate(getLayoutInflater(), parent, false);
                page.getRoot().setLayoutManager(new LinearLayoutManager(GroupCallActivity.this));
                page.getRoot().setAdapter(adapter);
                return new RecyclerView.ViewHolder(page.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        NEGroupCallbackMgr.instance().addCallActionObserver(actionObserver);
        binding.ivHangUp.setOnClickListener(v -> NEGroupCall.instance().groupHangup(new GroupHangupParam(callId), result -> finish()));
        ArrayList<String> callees = getIntent().getStringArrayListExtra("callees");
        if (callees != null) {
            GroupCallParam param = new GroupCallParam.Builder().callees(callees.toArray(new String[0])).build();
            binding.viewCalleeLayout.getRoot().setVisibility(View.GONE);
            NEGroupCall.instance().groupCall(param, new QueryMembersResultRouter(this, param, binding.ivHangUp, 2));
            return;
        }
        callId = getIntent().getStringExtra("callId");
        binding.llOnTheCallOperation.setVisibility(View.GONE);
        TextView accept = new TextView(this);
        accept.setText("接听");
        accept.setPadding(48, 32, 48, 32);
        binding.viewCalleeLayout.getRoot().addView(accept);
        accept.setOnClickListener(v -> NEGroupCall.instance().groupAccept(new GroupAcceptParam(callId),
                new HangupResultRouter(this, NEGroupCall.instance().currentGroupCallInfo(), binding.viewCalleeLayout.getRoot(), 2)));
    }

    /** 查询成员（主叫在前），交给 observer */
    private void queryMembers(NEResultObserver<List<GroupCallMember>> observer) {
        NEGroupCall.instance().groupQueryMembers(new GroupQueryMembersParam(callId), result -> {
            List<GroupCallMember> list = new ArrayList<>();
            if (result.callerInfo != null) {
                list.add(result.callerInfo);
            }
            list.addAll(result.calleeList);
            observer.onResult(list);
        });
    }

    /** 发起的结果：成功时显示成员，失败时关闭 */
    public static void onGroupCallResult(GroupCallActivity activity, GroupCallParam param, ImageView hangUp, GroupCallResult result) {
        if (result.sdkCode != 200 || result.dataCode != 0) {
            activity.finish();
            return;
        }
        activity.callId = result.callId;
        hangUp.setEnabled(true);
        activity.queryMembers(new RoutedCallResultObserver(activity.adapter, 1));
    }

    /** 接听的结果：成功时收起接听区，显示通话中的操作与成员；失败时关闭 */
    public static void onGroupAcceptResult(GroupCallActivity activity, NEGroupCallInfo info, View calleeArea, GroupAcceptResult result) {
        if (result.sdkCode != 200 || result.dataCode != 0) {
            activity.finish();
            return;
        }
        calleeArea.setVisibility(View.GONE);
        activity.binding.llOnTheCallOperation.setVisibility(View.VISIBLE);
        activity.queryMembers(new RoutedCallResultObserver(activity.adapter, 1));
    }

    /** 成员变化后的新列表：提示人数并更新列表 */
    public static void onListResult(GroupCallActivity activity, List before, List after) {
        activity.members = new ArrayList<>(after);
        activity.binding.tvCountdown.setText(after.size() + " 人");
        handleMemberListResult(activity.adapter, after);
    }

    /** 成员列表 */
    public static void handleMemberListResult(GroupMemberAvatarAdapter adapter, List members) {
        adapter.setMembers(members);
    }
}
