/*
 * Screen for adding or editing one server entry (an internal id, a server id and a remark name)
 * and storing the whole entry list back into shared preferences. start() may pass an existing
 * bean; when it does, the bean prefills the inputs and shows the delete button, and otherwise
 * saving creates a new bean. The id input can also be filled from a ZXing barcode scan started
 * from tvScan, whose text comes back through onActivityResult. Save and delete both reload the
 * list from ServerConfig, change the entry whose internal id matches, write the list under
 * KEY_SERVER_ID_LIST and finish.
 */
package com.netease.yunxin.app.im.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chen.apilibrary.bean.ServerIdBean;
import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.google.zxing.integration.android.IntentIntegrator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.utils.ToastUtil;

import java.util.List;

import config.ServerConfig;

import prefs.SharedPrefsHelper;

/**
 * 添加/编辑  ServerId 和 备注
 */
public class ServerIdAddActivity extends BaseLightActivity {

    /**
     * Extra key read back with getSerializableExtra in onCreate; a null value there means add
     * mode.
     */
    public static final String KEY_DATA = "KEY_SERVER_ID_BEAN";

    private TitleBar titleBar;
    private TextView btnSave;
    private TextView btnDelete;
    private TextView tvScan;
    private ClearableEditTextWithIcon editId;
    private ClearableEditTextWithIcon editName;
    /**
     * Entry being edited; it stays null in add mode until the first valid save creates it.
     */
    private ServerIdBean currData;

    public static void start(Context context, ServerIdBean bean) {
        Intent intent = new Intent(context, ServerIdAddActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so this flag lets callers pass any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_DATA, bean);
        context.startActivity(intent);
    }

    /**
     * Starts the scan with ScanActivity as the capture screen; the scanned text is delivered to
     * onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    private void initScan() {
        // 初始化工具类
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        // 设置提示信息
        scanIntegrator.setPrompt("请扫描");
        // 设置为摄像头0
        scanIntegrator.setCameraId(0);
        scanIntegrator.setBeepEnabled(true);
        // 设置扫描界面
        scanIntegrator.setCaptureActivity(ScanActivity.class);
        // 执行扫描
        scanIntegrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the integrator's request code is used, so a cancelled scan
        // leaves the id input untouched.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            // 获取返回的扫描结果
            String result = (String) data.getSerializableExtra("SCAN_RESULT");
            // The scanned text replaces the id input; the name input is left for the user to fill.
            editId.setText(result);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_id_add);

        btnSave = findViewById(R.id.btn_save);
        btnDelete = findViewById(R.id.btn_delete);
        tvScan = findViewById(R.id.tv_scan);
        editId = findViewById(R.id.edit_service_id);
        editName = findViewById(R.id.edit_service_name);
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

            }
        });
        titleBar.getTitleView().setText("服务列表");
        // ServerIdSelectActivity's add button passes null here, which keeps the inputs empty and
        // leaves the delete button's visibility as the layout sets it.
        currData = (ServerIdBean) getIntent().getSerializableExtra(KEY_DATA);

        if (currData != null) {
            editId.setText(currData.serverId);
            editName.setText(currData.serverName);
            btnDelete.setVisibility(View.VISIBLE);
        }
        tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initScan();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = editId.getText().toString().trim();
                String name = editName.getText().toString().trim();
                // Both inputs are trimmed first, so a field holding only spaces counts as empty
                // and the save is refused.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
                    ToastUtil.toastShortMessage("请输入完整信息");
                    return;
                }
                // In add mode the new bean's internal id is the current clock reading in
                // milliseconds as text, e.g. a reading of 123456 gives "123456"; later saves and
                // deletes find the stored entry by this id.
                if (currData == null) {
                    currData = new ServerIdBean();
                    currData.id = System.currentTimeMillis() + "";
                }
                currData.serverId = id;
                currData.serverName = name;
                ServerIdBean currData = ServerIdAddActivity.this.currData;
                List<ServerIdBean> list = ServerConfig.getServerIdList();
                boolean isFound = false;
                // Entries are matched by the internal id, not serverId, so changing the server id
                // of an existing entry updates it in place instead of adding a second one; the
                // first match wins.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(currData.id)) {
                        list.get(i).serverId = currData.serverId;
                        list.get(i).serverName = currData.serverName;
                        isFound = true;
                        break;
                    }
                }
                // No stored entry has this id, as in add mode, so the bean is appended at the end
                // of the list.
                if (!isFound) {
                    list.add(currData);
                }
                // The whole list is written back; ServerIdSelectActivity reloads its list in
                // onResume when this screen closes.
                SharedPrefsHelper.put("KEY_SERVER_ID_LIST", list);
                finish();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCreate makes this button visible when a bean was passed in, in which case
                // currData is non-null.
                ServerIdBean currData = ServerIdAddActivity.this.currData;
                List<ServerIdBean> list = ServerConfig.getServerIdList();
                // Removes the first entry with the same internal id; if none matches, the list is
                // written back unchanged.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(currData.id)) {
                        list.remove(i);
                        break;
                    }
                }
                SharedPrefsHelper.put("KEY_SERVER_ID_LIST", list);
                finish();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
