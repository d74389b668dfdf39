/*
 * Screen listing the saved server entries that returns the serverId of the tapped one to a
 * listener supplied by the caller. startSelect keeps that listener in a static field. An item tap
 * in normal mode passes the chosen serverId to the listener and finishes, and onDestroy clears the
 * listener. The title bar's right button toggles the adapter's edit mode, in which a tap opens
 * ServerIdAddActivity for that entry; the add button opens it with no entry. The list is reloaded
 * from ServerConfig on create and on every resume, so entries saved or deleted in the add screen
 * appear on return.
 */
package com.netease.yunxin.app.im.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.apilibrary.bean.ServerIdBean;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;

import java.lang.ref.WeakReference;
import java.util.List;

import config.ServerConfig;

public class ServerIdSelectActivity extends BaseLightActivity {

    public static final String THEME = "language";
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private TextView btnAdd;
    private ServerIdSelectAdapter adapter;
    /**
     * Weak, so this static field does not keep a destroyed activity alive; onCreate sets it, so it
     * points at the most recently created instance.
     */
    private static WeakReference<ServerIdSelectActivity> instance;
    private String currentServerId;

    /**
     * Does nothing if no instance was created yet or the last one has been garbage collected.
     */
    public static void finishActivity() {
        if (instance != null) {
            if (instance.get() != null) {
                instance.get().finish();
            }
        }
    }

    public interface OnResultReturnListener {
        void onReturn(Object object);
    }

    /**
     * Static, so every instance shares it and each startSelect call replaces the previous
     * listener.
     */
    private static OnResultReturnListener onResultReturnListener;

    /**
     * Does nothing before the adapter exists. The adapter keeps the returned list itself, and a
     * full notify redraws every row.
     */
    private void initData() {
        if (adapter != null) {
            List<ServerIdBean> list = ServerConfig.getServerIdList();
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    public static void startSelect(Context context, OnResultReturnListener listener) {
        Intent intent = new Intent(context, ServerIdSelectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The listener goes in a static field instead of the intent, since the screen reads it
        // directly when an item is tapped.
        onResultReturnListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WeakReference<>(this);
        setContentView(R.layout.activity_server_id_select);

        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {

            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The right label names the action the next tap performs, and the full rebind
                // swaps every row's icon for the new mode.
                adapter.setEdit(!adapter.isEdit());
                titleBar.getRightView().setText(adapter.isEdit() ? "取消编辑" : "编辑");
                adapter.notifyDataSetChanged();
            }
        });
        titleBar.getTitleView().setText("服务列表");
        titleBar.getRightView().setText("编辑");
        btnAdd = findViewById(R.id.btn_add);
        recyclerView = findViewById(R.id.recycler_view);
        // The currently configured server id marks the selected row when the screen opens.
        currentServerId = ServerConfig.getServerId();
        adapter = new ServerIdSelectAdapter();
        adapter.setSelectedId(currentServerId);
        initData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ServerIdSelectAdapter.OnItemClickListener() {
            @Override
            public void onClick(ServerIdBean bean) {
                currentServerId = bean.serverId;
                adapter.setSelectedId(bean.serverId);
                adapter.notifyDataSetChanged();
                // With no listener set, for example after another instance's onDestroy cleared the
                // shared field, a tap only moves the selection and the screen stays open.
                if (onResultReturnListener != null) {
                    onResultReturnListener.onReturn(currentServerId);
                    finish();
                }
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null opens the add screen in add mode.
                ServerIdAddActivity.start(v.getContext(), null);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the static listener so it does not keep the caller reachable after this screen
        // is gone.
        onResultReturnListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after returning from ServerIdAddActivity, so saved or deleted entries show up; on
        // first start it loads the list a second time right after onCreate.
        initData();
    }

}
