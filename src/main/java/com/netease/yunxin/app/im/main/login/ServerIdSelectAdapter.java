/*
 * RecyclerView adapter that draws each server entry as a row with its remark and id, and routes
 * taps by mode. In normal mode a tap goes to the OnItemClickListener. In edit mode a tap opens
 * ServerIdAddActivity for that entry. The owning activity sets the data, the mode and the
 * selection, and must call notifyDataSetChanged itself afterwards.
 */
package com.netease.yunxin.app.im.main.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.apilibrary.bean.ServerIdBean;
import com.netease.yunxin.app.im.R;

import java.util.ArrayList;
import java.util.List;

public class ServerIdSelectAdapter extends RecyclerView.Adapter<ServerIdSelectAdapter.SelectViewHolder> {

    private static final String TAG = "ServerIdSelectAdapter";
    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private List<ServerIdBean> serverIdBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String selectedId = "";
    private boolean isEdit = false;

    public interface OnItemClickListener {
        void onClick(ServerIdBean bean);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Keeps the given list reference and does not notify, so the caller must refresh the view.
     */
    public void setData(List<ServerIdBean> data) {
        serverIdBeanList = data;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        return serverIdBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, final int position) {
        final ServerIdBean bean = serverIdBeanList.get(position);
        holder.name.setText("备注：" + bean.serverName);
        holder.id.setText("ID：" + bean.serverId);
        // The right-hand icon shows the current mode: an edit icon in edit mode, an arrow
        // otherwise.
        if (isEdit) {
            holder.ivRight.setImageResource(R.mipmap.edit);
        } else {
            holder.ivRight.setImageResource(R.mipmap.arrow_right);
        }
        // The divider is hidden only under the last row, e.g. with 3 items only position 2 has
        // none; since this depends on the list size, rows need rebinding when the size changes.
        holder.line.setVisibility(position == serverIdBeanList.size() - 1 ? View.GONE : View.VISIBLE);

        // Each bind sets a new listener that captures this row's bean. isEdit is read when the row
        // is tapped, so a mode change affects taps even on rows not yet rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    ServerIdAddActivity.start(v.getContext(), bean);
                } else {
                    // Requires setOnItemClickListener to have been called first;
                    // ServerIdSelectActivity sets it in onCreate.
                    onItemClickListener.onClick(bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself, while the parent
        // still provides layout params.
        View rootView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.layout_server_id_select_item, parent, false);
        return new SelectViewHolder(rootView);
    }

    /**
     * Holds each row's child views, looked up once when the row is created.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView id;
        public ImageView ivRight;
        public View line;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            id = itemView.findViewById(R.id.tvId);
            line = itemView.findViewById(R.id.line);
            ivRight = itemView.findViewById(R.id.ivRight);
        }
    }

}
