package com.netease.yunxin.app.im.main.serverurl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chen.apilibrary.bean.ServerUrlBean;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.databinding.DialogServerUrlLayoutBinding;
import com.netease.yunxin.app.im.utils.ToastUtil;
import config.ServerConfig;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;

import java.util.List;


/**
 * 添加或编辑一条线路（bean 为 null 时添加），编辑时可删除；保存或删除后回调 onChanged。
 */
public class ServerUrlInfoDialog extends Dialog implements View.OnClickListener {
    private final ServerUrlBean bean;
    private final Runnable onChanged;
    private DialogServerUrlLayoutBinding binding;

    /**
     * A null bean means add mode; otherwise the dialog edits that entry.
     */
    public ServerUrlInfoDialog(Context context, ServerUrlBean bean, Runnable onChanged) {
        super(context);
        this.bean = bean;
        this.onChanged = onChanged;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogServerUrlLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(bean == null ? "添加线路" : "编辑线路");
        binding.tvDelete.setVisibility(bean == null ? View.GONE : View.VISIBLE);
        if (bean != null) {
            binding.editName.setText(bean.name);
            binding.editUrl.setText(bean.url);
        }
        binding.btnCancel.setOnClickListener(new ClickDispatcher(this, 6));
        binding.btnSubmit.setOnClickListener(new ContactClickDispatcher(this, 4));
        binding.tvDelete.setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public void onClick(View view) {
        // The list is reread on every click. Changes are made to this list and written back with
        // saveServerUrlList.
        List<ServerUrlBean> list = ServerConfig.getServerUrlList();
        if (view.getId() == R.id.btn_submit) {
            String name = binding.editName.getText().toString().trim();
            String url = binding.editUrl.getText().toString().trim();
            // Both fields are trimmed first, so whitespace-only input counts as empty and the
            // dialog stays open.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
                ToastUtil.toastShortMessage("请输入完整信息");
                return;
            }
            ServerUrlBean item = bean;
            if (item == null) {
                item = new ServerUrlBean();
                // A new entry's id is the current time in milliseconds.
                item.id = String.valueOf(System.currentTimeMillis());
                list.add(item);
            } else {
                // The edit is applied to the entry with the same id in the list just read, because
                // that list is what gets saved.
                item = find(list, bean.id);
            }
            item.name = name;
            // A trailing '/' is appended when missing. A url that already ends in '/' is kept as
            // is.
            item.url = url.endsWith("/") ? url : url + "/";
            ServerConfig.saveServerUrlList(list);
            // If the edited entry is the current line, the current line is replaced so it carries
            // the new name and url.
            if (item.id.equals(ServerConfig.getCurrentServerUrl().id)) {
                ServerConfig.setCurrentServerUrl(item);
            }
        } else if (view.getId() == R.id.tvDelete) {
            list.remove(find(list, bean.id));
            ServerConfig.saveServerUrlList(list);
        } else {
            dismiss();
            return;
        }
        // onChanged runs after saving and before dismiss, so the caller reloads the saved list.
        onChanged.run();
        dismiss();
    }

    /**
     * Returns the first entry with a matching id, or null if none matches.
     */
    private static ServerUrlBean find(List<ServerUrlBean> list, String id) {
        for (ServerUrlBean item : list) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }
}
