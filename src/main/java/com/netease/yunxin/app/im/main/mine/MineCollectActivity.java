package com.netease.yunxin.app.im.main.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.app.im.databinding.ActivityMineCollectBinding;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;

import java.util.List;

/**
 * 我的收藏：当前账号收藏的消息（发送者名称与内容），没有收藏时显示空白图；标题栏返回关闭本页。
 */
public class MineCollectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMineCollectBinding binding = ActivityMineCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each entry is read as a pair: index 0 is the sender account and index 1 is the message
        // text.
        List<String[]> collects = NIMClient.getService(MsgService.class).queryCollects();
        // An empty list still gets the adapter, which then shows zero rows.
        binding.ivEmpty.setVisibility(collects.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvCollect.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCollect.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // Raw pixels, not dp: 48 on the left and right, 32 on the top and bottom.
                item.setPadding(48, 32, 48, 32);
                // ViewHolder is abstract, so an empty anonymous subclass is needed.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String[] message = collects.get(position);
                ((TextView) holder.itemView).setText(ChatBaseFragment.sessionTitle(message[0]) + ": " + message[1]);
            }

            @Override
            public int getItemCount() {
                return collects.size();
            }
        });
    }
}
