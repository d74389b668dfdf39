package com.netease.yunxin.kit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.clicklistener.ClickDispatcher;

import java.util.List;

/**
 * 单选对话框：标题与一组选项；点选一项后回调它的序号并关闭。
 */
public class CommonChoiceDialog extends Dialog {
    public interface ChoiceListener {
        void onChoice(int index);
    }

    private final String title;
    private final List<String> choices;
    private final ChoiceListener listener;

    public CommonChoiceDialog(Context context, String title, List<String> choices, ChoiceListener listener) {
        super(context);
        this.title = title;
        this.choices = choices;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 24);
        // The title row has no tag and no click listener, so only choices report an index.
        root.addView(text(title));
        for (int i = 0; i < choices.size(); i++) {
            TextView row = text(choices.get(i));
            // The tag carries the index for onChoiceClick. It must stay an Integer for the cast
            // there.
            row.setTag(i);
            row.setOnClickListener(new ClickDispatcher(this, 22));
            root.addView(row);
        }
        setContentView(root);
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setPadding(0, 24, 0, 24);
        return view;
    }

    /** 选中一项 */
    public static void onChoiceClick(CommonChoiceDialog dialog, View view) {
        // The index is 0-based in list order: the first choice reports 0.
        dialog.listener.onChoice((Integer) view.getTag());
        dialog.dismiss();
    }
}
