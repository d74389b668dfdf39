/*
 * Builds a one-button alert dialog in the DefaultDialog style. The constructor keeps the context,
 * and init must be called before the dialog is shown. init inflates the layout, fills in the
 * title, content and button text, and adds the view as the dialog's content. It then sets how the
 * dialog can be cancelled and routes button clicks to the listener.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.R;

public class MyCommonAlertDialog extends Dialog {

    private Context context;
    private TextView tv_dialog_title;
    private TextView tv_dialog_content;
    private TextView tv_dialog_positive;

    public MyCommonAlertDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.context = context;
    }

    public void init(boolean cancelable,String title, String content, String positive, final AlertDialogListener listener) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.my_alert_dialog_layout, null, false);
       tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
       tv_dialog_content = view.findViewById(R.id.tv_dialog_content);
       tv_dialog_positive = view.findViewById(R.id.tv_dialog_positive);

       tv_dialog_title.setText(title);
       tv_dialog_content.setText(content);
       tv_dialog_positive.setText(positive);

        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置是否能够够点击外部关闭对话框
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        // Returning true for Back consumes the key, so Back never closes the dialog, even when
        // cancelable is true. With cancelable true, only a touch outside cancels it.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return (keyCode == KeyEvent.KEYCODE_BACK);
            }
        });

        tv_dialog_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not dismiss the dialog, so the listener must close it. With a
                // null listener the button does nothing.
                if (listener != null) listener.onOK();
            }
        });
    }


    public interface AlertDialogListener {
        void onOK();
    }

}
