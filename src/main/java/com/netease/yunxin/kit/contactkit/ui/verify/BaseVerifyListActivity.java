package com.netease.yunxin.kit.contactkit.ui.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.contactkit.ui.databinding.BaseListActivityLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.databinding.VerifyListViewHolderBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 验证消息：别人发来的好友申请，可同意或拒绝，处理过的显示结果。
 */
public class BaseVerifyListActivity extends AppCompatActivity {
    private final List<Map.Entry<String, Boolean>> requests = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseListActivityLayoutBinding binding = BaseListActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.contactListView.setAdapter(new VerifyAdapter());
        refresh(binding);
        binding.tvTips.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void refresh(BaseListActivityLayoutBinding binding) {
        requests.clear();
        requests.addAll(NIMClient.getService(FriendService.class).getFriendRequests().entrySet());
        binding.contactListView.getAdapter().notifyDataSetChanged();
    }

    private void answer(String from, boolean agree, RecyclerView.Adapter<?> adapter) {
        NIMClient.getService(FriendService.class).ackFriendRequest(from, agree);
        requests.clear();
        requests.addAll(NIMClient.getService(FriendService.class).getFriendRequests().entrySet());
        adapter.notifyDataSetChanged();
    }

    private class VerifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VerifyListViewHolderBinding row = VerifyListViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
            };
            row.getRoot().setTag(row);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VerifyListViewHolderBinding row = (VerifyListViewHolderBinding) holder.itemView.getTag();
            Map.Entry<String, Boolean> request = requests.get(position);
            row.tvName.setText(request.getKey());
            row.tvAction.setText("请求添加你为好友");
            boolean answered = request.getValue() != null;
            row.llyOperate.setVisibility(answered ? View.GONE : View.VISIBLE);
            row.llyVerifyResult.setVisibility(answered ? View.VISIBLE : View.GONE);
            row.tvVerifyResult.setText(answered && request.getValue() ? "已同意" : "已拒绝");
            row.tvAccept.setOnClickListener(v -> answer(request.getKey(), true, this));
            row.tvReject.setOnClickListener(v -> answer(request.getKey(), false, this));
        }

        @Override
        public int getItemCount() {
            return requests.size();
        }
    }
}
