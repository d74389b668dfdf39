package com.netease.yunxin.kit.teamkit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamIdentifyChoiceDialogBinding;

/**
 * 身份选择：群主和管理员（0）或所有人（1），选中后回调 TeamChoiceListener 并关闭。
 */
public class BaseTeamIdentifyDialog extends Dialog {
    public interface TeamChoiceListener {
        void onTypeChoice(int type);
    }

    private final TeamChoiceListener listener;

    public BaseTeamIdentifyDialog(Context context, TeamChoiceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FunTeamIdentifyChoiceDialogBinding binding = FunTeamIdentifyChoiceDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 0 means owner and managers, 1 means all members. The listener receives these raw ints.
        binding.tvTeamOwner.setOnClickListener(v -> choose(0));
        binding.tvTeamAllMember.setOnClickListener(v -> choose(1));
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The listener runs before dismiss and must not be null; it is passed in the constructor and
     * never checked.
     */
    private void choose(int type) {
        listener.onTypeChoice(type);
        dismiss();
    }
}
