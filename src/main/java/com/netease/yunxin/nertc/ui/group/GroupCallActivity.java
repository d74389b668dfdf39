package com.netease.yunxin.nertc.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.group.GroupCallHangupEvent;
import com.netease.yunxin.kit.call.group.GroupCallLocalActionObserver;
import com.netease.yunxin.kit.call.group.GroupCallMember;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.group.NEGroupCallActionObserver;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.NEGroupCallbackMgr;
import com.netease.yunxin.kit.call.group.internal.HangupResultRouter;
import com.netease.yunxin.kit.call.group.internal.MultiResultRouter;
import com.netease.yunxin.kit.call.group.internal.NEGroupCallImpl;
import com.netease.yunxin.kit.call.group.internal.QueryMembersResultRouter;
import com.netease.yunxin.kit.call.group.param.GroupAcceptParam;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupInviteParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.call.p2p.internal.RoutedCallResultObserver;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;
import com.netease.yunxin.nertc.ui.databinding.ActivityGroupCallLayoutBinding;
import com.netease.yunxin.nertc.ui.databinding.FragmentGroupMemberBinding;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberSelectActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamSettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 群呼页：发起（extra "teamId"、"callees"）或被邀请（extra "callId"，接听前显示主叫与成员，点“接听”加入）；
 * 成员列表与人数随成员变化更新；可静音、关摄像头、翻转摄像头、从群里再邀请成员、挂断；群呼结束、本端挂断或响铃超时时关闭。
 */
public class GroupCallActivity extends CommonCallActivity {
    private ActivityGroupCallLayoutBinding binding;
    private final GroupMemberAvatarAdapter adapter = new GroupMemberAvatarAdapter();
    /**
     * Null until the outgoing call returns a result, or until it is read from the "callId" extra
     * when invited; the observers below match nothing while it is null.
     */
    private String callId;
    /** 本端挂断、拒绝或响铃超时：本页的群呼结束 */
    private final GroupCallLocalActionObserver localObserver = (actionId, result) -> {
        // Only a hangup local action for this page's call closes it; actions for other calls are
        // ignored.
        if (actionId == NEGroupCallImpl.ACTION_HANGUP && result.callId != null && result.callId.equals(callId)) {
            finish();
        }
    };
    /** 选好的群成员：邀请加入 */
    private final ActivityResultLauncher<Intent> invite = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // The selected accounts are invited into this page's call; the result is not observed.
            NEGroupCall.instance().groupInvite(new GroupInviteParam(callId,
                    result.getData().getStringArrayListExtra(BaseTeamMemberSelectActivity.SELECTED)), null);
        }
    });

    private final NEGroupCallActionObserver actionObserver = new NEGroupCallActionObserver() {
        @Override
        public void onMemberChanged(String changedCallId, List<GroupCallMember> userList) {
            // Members are queried again instead of using userList; a page that is finishing skips
            // the query.
            if (changedCallId.equals(callId) && !isFinishing()) {
                queryMembers(new MultiResultRouter(GroupCallActivity.this, null, 4));
            }
        }

        @Override
        public void onGroupCallHangup(GroupCallHangupEvent hangupEvent) {
            if (hangupEvent.callId.equals(callId)) {
                finish();
            }
        }
    };

    /** 发起：群（可空）中选好的成员 */
    public static void startCall(Context context, String teamId, ArrayList<String> callees) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        context.startActivity(new Intent(context, GroupCallActivity.class).putExtra("teamId", teamId)
                .putStringArrayListExtra("callees", callees).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startIncoming(Context context, String callId) {
        // Without "callees", onCreate takes the invited path.
        context.startActivity(new Intent(context, GroupCallActivity.class).putExtra("callId", callId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupCallLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One page holds the member list; it needs no binding because its list is wired once when
        // the page is created.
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
        // Only whole-list change notifications reach onChanged; item-range notifications leave the
        // count as it was.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                binding.tvCountdown.setText(adapter.getItemCount() + " 人");
            }
        });
        // Removed in onDestroy, so the observers, which hold this page, stop being called once it
        // is gone.
        NEGroupCallbackMgr.instance().addCallActionObserver(actionObserver);
        NEGroupCallbackMgr.instance().addLocalActionObserver(localObserver);
        // Closes on any result, success or not.
        binding.ivHangUp.setOnClickListener(v -> NEGroupCall.instance().groupHangup(new GroupHangupParam(callId), result -> finish()));
        binding.ivMuteAudio.setOnClickListener(v -> {
            // Selected means muted: the state flips first, then the new value is sent.
            v.setSelected(!v.isSelected());
            NECallExtensionMgr.getInstance().getCallExtension().muteLocalAudioStream(v.isSelected());
        });
        binding.ivMuteVideo.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            NECallExtensionMgr.getInstance().getCallExtension().muteLocalVideoStream(v.isSelected());
        });
        binding.ivSwitchCamera.setOnClickListener(v -> NECallExtensionMgr.getInstance().getCallExtension().switchCamera());
        binding.ivInviteUsers.setOnClickListener(v -> {
            // 邀请的是本群呼所属群的成员
            NEGroupCallInfo info = NEGroupCall.instance().currentGroupCallInfo();
            // Without a current call or group id, the click does nothing.
            if (info != null && info.groupId != null) {
                invite.launch(new Intent(this, BaseTeamMemberSelectActivity.class)
                        .putExtra(BaseTeamSettingActivity.TEAM_ID, info.groupId).putExtra(BaseTeamMemberSelectActivity.OTHERS, true));
            }
        });
        ArrayList<String> callees = getIntent().getStringArrayListExtra("callees");
        // A non-null callees list means outgoing: the invitation area is hidden, and the return
        // skips the whole invited setup below.
        if (callees != null) {
            GroupCallParam param = new GroupCallParam.Builder().callees(callees.toArray(new String[0]))
                    .groupInfo(getIntent().getStringExtra("teamId"), 1).build();
            binding.viewCalleeLayout.getRoot().setVisibility(View.GONE);
            NEGroupCall.instance().groupCall(param, new QueryMembersResultRouter(this, param, binding.ivHangUp, 2));
            return;
        }
        callId = getIntent().getStringExtra("callId");
        // Call controls stay hidden until the accept succeeds.
        binding.llOnTheCallOperation.setVisibility(View.GONE);
        NEGroupCallInfo invitation = NEGroupCall.instance().currentGroupCallInfo();
        // The caller and members are shown only when the current call is the one this page was
        // opened for; the accept button is added either way.
        if (invitation != null && invitation.callId.equals(callId)) {
            TextView caller = new TextView(this);
            caller.setText(invitation.callerAccId + " 邀请你加入群通话");
            caller.setPadding(48, 32, 48, 16);
            binding.viewCalleeLayout.getRoot().addView(caller);
            List<GroupCallMember> invited = invitation.getMemberList();
            GroupCallMember callerInfo = invitation.getCallerInfo();
            // 主叫已在通话中
            callerInfo.state = 2;
            // The caller goes first, the same order queryMembers builds.
            invited.add(0, callerInfo);
            handleMemberListResult(adapter, invited);
        }
        TextView accept = new TextView(this);
        accept.setText("接听");
        accept.setPadding(48, 32, 48, 32);
        binding.viewCalleeLayout.getRoot().addView(accept);
        // Call info is read at click time, not when the page was created.
        accept.setOnClickListener(v -> NEGroupCall.instance().groupAccept(new GroupAcceptParam(callId),
                new HangupResultRouter(this, NEGroupCall.instance().currentGroupCallInfo(), binding.viewCalleeLayout.getRoot(), 2)));
    }

    @Override
    protected void onDestroy() {
        NEGroupCallbackMgr.instance().removeCallActionObserver(actionObserver);
        NEGroupCallbackMgr.instance().removeLocalActionObserver(localObserver);
        super.onDestroy();
    }

    /** 查询成员（主叫在前），交给 observer；查询失败时列表不变 */
    private void queryMembers(NEResultObserver<List<GroupCallMember>> observer) {
        NEGroupCall.instance().groupQueryMembers(new GroupQueryMembersParam(callId), result -> {
            // Both codes must pass; on failure the observer is never called and the list keeps its
            // old content.
            if (result.sdkCode != 200 || result.dataCode != 0) {
                return;
            }
            List<GroupCallMember> list = new ArrayList<>();
            if (result.callerInfo != null) {
                list.add(result.callerInfo);
            }
            // On success calleeList must be non-null.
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
        // callId must be set before querying because queryMembers reads it; from here on, the
        // observers also match this call.
        activity.callId = result.callId;
        activity.queryMembers(new RoutedCallResultObserver(activity.adapter, 1));
    }

    /** 接听的结果：成功时收起接听区，显示通话中的操作与成员；失败时关闭 */
    public static void onGroupAcceptResult(GroupCallActivity activity, NEGroupCallInfo info, View calleeArea, GroupAcceptResult result) {
        if (result.sdkCode != 200 || result.dataCode != 0) {
            activity.finish();
            return;
        }
        calleeArea.setVisibility(View.GONE);
        // Call controls become visible only after the accept succeeds.
        activity.binding.llOnTheCallOperation.setVisibility(View.VISIBLE);
        activity.queryMembers(new RoutedCallResultObserver(activity.adapter, 1));
    }

    /** 成员变化后的新列表：更新列表（人数随之） */
    public static void onMembersChanged(GroupCallActivity activity, List before, List after) {
        handleMemberListResult(activity.adapter, after);
    }

    /** 成员列表 */
    public static void handleMemberListResult(GroupMemberAvatarAdapter adapter, List members) {
        adapter.setMembers(members);
    }
}
