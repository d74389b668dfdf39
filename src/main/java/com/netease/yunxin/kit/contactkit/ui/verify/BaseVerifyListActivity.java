package com.netease.yunxin.kit.contactkit.ui.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.activity.BaseListActivity;
import com.netease.yunxin.kit.contactkit.ui.databinding.VerifyListViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.VerifyInfoViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 验证消息：别人发来的好友申请，可同意或拒绝，处理过的显示结果。
 */
public class BaseVerifyListActivity extends BaseListActivity {
    /**
     * Requester account mapped to a Boolean that is handed to the view holder as is. Replaced
     * wholesale on each fetch.
     */
    private final List<Map.Entry<String, Boolean>> requests = new ArrayList<>();
    private final MutableLiveData<FetchResult<List<Map.Entry<String, Boolean>>>> fetched = new MutableLiveData<>();
    private final RecyclerView.Adapter<VerifyInfoViewHolder> adapter = new RecyclerView.Adapter<VerifyInfoViewHolder>() {
        @NonNull
        @Override
        public VerifyInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VerifyInfoViewHolder(VerifyListViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VerifyInfoViewHolder holder, int position) {
            // The account serves both as the id and as the shown name.
            Map.Entry<String, Boolean> request = requests.get(position);
            // The handlers capture the account at bind time, not the position, so a click answers
            // the request that was bound.
            holder.bind(new BaseContactBean(request.getKey(), request.getKey()), request.getValue(),
                    v -> answer(request.getKey(), true), v -> answer(request.getKey(), false));
        }

        @Override
        public int getItemCount() {
            return requests.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.contactListView.setAdapter(adapter);
        fetched.observe(this, new ResultObserver(this, 6));
        refresh();
    }

    private void refresh() {
        // The entry set is copied into a list so the adapter can index it by position. Order
        // follows the map's iteration order.
        fetched.setValue(new FetchResult<>(new ArrayList<>(NIMClient.getService(FriendService.class).getFriendRequests().entrySet())));
    }

    /** 验证消息已读取 */
    public static void onFetchResult(BaseVerifyListActivity activity, FetchResult<List<Map.Entry<String, Boolean>>> result) {
        // Clear and add replace the whole content, so a full notifyDataSetChanged is needed.
        activity.requests.clear();
        activity.requests.addAll(result.getData());
        activity.adapter.notifyDataSetChanged();
        // The tip shows only when there are no requests.
        activity.binding.tvTips.setVisibility(activity.requests.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void answer(String from, boolean agree) {
        // The list is refreshed right after the answer is sent, without waiting for a result.
        NIMClient.getService(FriendService.class).ackFriendRequest(from, agree);
        refresh();
    }
}
