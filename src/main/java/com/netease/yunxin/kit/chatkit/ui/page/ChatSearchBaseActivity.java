package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找聊天记录（extra "sessionId"）：输入时列出内容含有输入文字的消息，点一条全屏查看；可清除输入、取消。
 */
public class ChatSearchBaseActivity extends AppCompatActivity {
    /**
     * Holds only message texts. Equal texts show as separate rows, and a row knows nothing of its
     * message's position.
     */
    protected final List<String> results = new ArrayList<>();
    protected EditText input;
    protected RecyclerView list;

    /**
     * page lets subclasses open themselves. The sessionId extra is what search reads.
     */
    public static void start(Context context, Class<? extends ChatSearchBaseActivity> page, String sessionId) {
        context.startActivity(new Intent(context, page).putExtra("sessionId", sessionId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        input.setHint("搜索");
        root.addView(input);
        root.addView(button("清除", new ObjectClickListener(this, 16)));
        root.addView(button("取消", new MixedClickListener(this, 18)));
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(32, 24, 32, 24);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String content = results.get(position);
                ((TextView) holder.itemView).setText(content);
                // Rows are reused for other results, so the listener is set again on every bind.
                holder.itemView.setOnClickListener(resultClick(content));
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Every edit runs a full search over the session's messages.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed: "  hi " searches for "hi", and spaces alone count as empty.
                search(s.toString().trim());
            }
        });
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setPadding(32, 24, 32, 24);
        button.setOnClickListener(click);
        return button;
    }

    private void search(String text) {
        results.clear();
        // Empty input clears the list instead of matching every message.
        if (!text.isEmpty()) {
            for (String[] message : NIMClient.getService(MsgService.class).queryMessages(getIntent().getStringExtra("sessionId"))) {
                // Element 1 is the text being matched, and entries where it is null are skipped.
                // String.contains is case-sensitive.
                if (message[1] != null && message[1].contains(text)) {
                    results.add(message[1]);
                }
            }
        }
        list.getAdapter().notifyDataSetChanged();
    }

    /** 点一条结果 */
    protected View.OnClickListener resultClick(String content) {
        // protected so subclasses can change what tapping a result does.
        return v -> new WatchTextMessageDialog(this, content).show();
    }

    /** 清除输入 */
    public static void onClearClick(ChatSearchBaseActivity activity, View view) {
        // Setting empty text fires afterTextChanged, which clears the results.
        activity.input.setText("");
    }

    /** 取消 */
    public static void onCancelClick(ChatSearchBaseActivity activity, View view) {
        activity.finish();
    }
}
