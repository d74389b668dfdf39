package com.netease.yunxin.app.im.main.serverurl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.apilibrary.bean.ServerUrlBean;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.databinding.ActivityServerUrlListBinding;
import com.netease.yunxin.app.im.databinding.LayoutServerUrlItemBinding;
import com.netease.yunxin.app.im.main.login.AutoSetServerUrlDialog;
import com.netease.yunxin.app.im.main.login.BaseLightActivity;
import com.netease.yunxin.app.im.utils.ServerUrlListUtil;
import com.netease.yunxin.kit.common.utils.ThreadUtils;
import config.ServerConfig;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.util.ArrayList;
import java.util.List;


/**
 * 线路列表：显示各线路的延时，点击选为当前线路；可自动选择最快线路、刷新延时、添加与编辑线路。
 */
public class ServerUrlListActivity extends BaseLightActivity {
    private ActivityServerUrlListBinding binding;
    /**
     * The adapter starts with an empty list until refresh() supplies data.
     */
    private final UrlAdapter adapter = new UrlAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServerUrlListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getTitleView().setText("网络线路");
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.tvAuto.setOnClickListener(new ClickDispatcher(this, 7));
        binding.llRefresh.setOnClickListener(new ContactClickDispatcher(this, 5));
        binding.tvManual.setOnClickListener(new ObjectClickListener(this, 3));
        // refresh is passed as the callback, so the list reloads after an add is saved.
        binding.btnAdd.setOnClickListener(v -> new ServerUrlInfoDialog(this, null, this::refresh).show());
        refresh();
    }

    /** 重新读取线路列表 */
    void refresh() {
        adapter.setData(ServerConfig.getServerUrlList(), ServerConfig.getCurrentServerUrl().id);
    }

    /** 自动选择：测速后选择最快线路 */
    public static void onAutoClick(ServerUrlListActivity activity, View view) {
        // Auto and manual only mark which mode is shown; a row click selects its line in either
        // mode.
        activity.binding.tvAuto.setSelected(true);
        activity.binding.tvManual.setSelected(false);
        AutoSetServerUrlDialog dialog = new AutoSetServerUrlDialog(activity);
        // Reloads when the dialog closes, so the list shows the line it chose.
        dialog.setOnDismissListener(d -> activity.refresh());
        dialog.start();
    }

    /** 刷新：重新测试每条线路的延时 */
    public static void onRefreshClick(ServerUrlListActivity activity, View view) {
        activity.binding.tvRefresh.setText("测速中...");
        // testUrlList runs on the calling thread, so it is moved off the UI thread. The text and
        // list are updated back on the UI thread.
        new Thread(() -> {
            ServerUrlListUtil.testUrlList();
            ThreadUtils.runOnUiThread(() -> {
                activity.binding.tvRefresh.setText("刷新");
                activity.refresh();
            });
        }).start();
    }

    /** 手动选择：点击列表中的线路 */
    public static void onManualModeClick(ServerUrlListActivity activity, View view) {
        activity.binding.tvManual.setSelected(true);
        activity.binding.tvAuto.setSelected(false);
    }

    /**
     * Shows each line's name, url, delay and the current tag. A row tap selects the line, and the
     * arrow opens its edit dialog.
     */
    private class UrlAdapter extends RecyclerView.Adapter<UrlAdapter.UrlViewHolder> {
        private List<ServerUrlBean> data = new ArrayList<>();
        private String currentId;

        void setData(List<ServerUrlBean> data, String currentId) {
            // The list is held as given, not copied; notifyDataSetChanged redraws every row.
            this.data = data;
            this.currentId = currentId;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public UrlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UrlViewHolder(LayoutServerUrlItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UrlViewHolder holder, int position) {
            ServerUrlBean bean = data.get(position);
            holder.item.tvName.setText(bean.name);
            holder.item.tvUrl.setText(bean.url);
            // The tag shows only for a non-null id equal to the current id.
            holder.item.tvType.setText(bean.id != null && bean.id.equals(currentId) ? "当前" : "");
            // A negative delay means timeout; otherwise it shows in ms, for example 35 shows
            // "35ms".
            holder.item.tvDelay.setText(bean.delay < 0 ? "超时" : bean.delay + "ms");
            holder.itemView.setOnClickListener(v -> {
                // Refreshing after selecting moves the "当前" tag to this row.
                ServerUrlListUtil.selectServerUrl(bean);
                refresh();
            });
            holder.item.ivRight.setOnClickListener(v -> new ServerUrlInfoDialog(ServerUrlListActivity.this, bean, ServerUrlListActivity.this::refresh).show());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class UrlViewHolder extends RecyclerView.ViewHolder {
            final LayoutServerUrlItemBinding item;

            UrlViewHolder(LayoutServerUrlItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
