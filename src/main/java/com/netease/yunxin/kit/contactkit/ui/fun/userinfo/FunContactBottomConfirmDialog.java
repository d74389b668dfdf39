package com.netease.yunxin.kit.contactkit.ui.fun.userinfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.databinding.ContactAlertDialogLayoutBinding;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;

/**
 * 确认对话框：标题、内容与确认按钮；确认时执行 onConfirm 并关闭，点确认以外的地方只关闭。
 */
public class FunContactBottomConfirmDialog extends Dialog {
    private final String title;
    private final String content;
    /**
     * This runs when confirm is pressed, so it must not be null then.
     */
    private final Runnable onConfirm;

    public FunContactBottomConfirmDialog(Context context, String title, String content, Runnable onConfirm) {
        super(context);
        this.title = title;
        this.content = content;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactAlertDialogLayoutBinding binding = ContactAlertDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvDialogTitle.setText(title);
        binding.tvDialogContent.setText(content);
        binding.tvDialogPositive.setOnClickListener(new ClickDispatcher(this, 26));
        // The root listener catches taps outside the confirm button.
        binding.getRoot().setOnClickListener(new ContactClickDispatcher(this, 24));
    }

    /** 取消 */
    public static void onCancelClick(FunContactBottomConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

    /** 确认 */
    public static void onConfirmClick(FunContactBottomConfirmDialog dialog, View view) {
        // onConfirm runs before dismiss. If it throws, the dialog stays open.
        dialog.onConfirm.run();
        dialog.dismiss();
    }
}
