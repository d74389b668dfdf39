package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageAudioViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageAudioViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;

/**
 * 语音消息（通用或标准样式的行）：点一下播放（内容为语音的 URI），播放时显示动画图标与“播放中”；
 * 设置中打开听筒模式时从听筒播放，否则从扬声器。
 */
public class ChatAudioMessageViewHolder extends ChatBaseMessageViewHolder {
    /**
     * Holds whichever layout was inflated, normal or fun style; both offer the same animation,
     * messageText and tvTime views.
     */
    private final View audio;
    private final ImageView animation;
    private final TextView messageText;
    private final TextView tvTime;
    private MediaPlayer player;
    /**
     * Puts audio mode and speakerphone back to how they were before the current playback. Null
     * when nothing is waiting to be restored.
     */
    private Runnable restore;

    public ChatAudioMessageViewHolder(@NonNull ViewGroup parent, boolean normalStyle) {
        super(parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (normalStyle) {
            NormalChatMessageAudioViewHolderBinding binding = NormalChatMessageAudioViewHolderBinding.inflate(inflater, row, false);
            audio = binding.getRoot();
            animation = binding.animation;
            messageText = binding.messageText;
            tvTime = binding.tvTime;
        } else {
            FunChatMessageAudioViewHolderBinding binding = FunChatMessageAudioViewHolderBinding.inflate(inflater, row, false);
            audio = binding.getRoot();
            animation = binding.animation;
            messageText = binding.messageText;
            tvTime = binding.tvTime;
        }
        // The base text bubble is hidden, and the inflated audio layout takes its place in the
        // same row.
        content.setVisibility(View.GONE);
        row.addView(audio);
        audio.setOnClickListener(v -> play());
    }

    @Override
    public void bind(ChatMessageBean bean, boolean mine) {
        super.bind(bean, mine);
        // Every bind resets the row to idle, because a holder is reused for other messages.
        messageText.setText("[语音]");
        tvTime.setText(null);
        animation.setVisibility(View.INVISIBLE);
    }

    /** 播放语音，播完（或放不了时）收起动画，音频模式与扬声器恢复原样；正在播放时再点，先恢复上一次播放前的样子 */
    private void play() {
        if (player != null) {
            player.release();
        }
        // This runs before the mode is read below. The saved values are then those from before any
        // earlier playback, not the earpiece settings that playback applied.
        if (restore != null) {
            restore.run();
        }
        AudioManager audioManager = (AudioManager) itemView.getContext().getSystemService(Context.AUDIO_SERVICE);
        int mode = audioManager.getMode();
        boolean speaker = audioManager.isSpeakerphoneOn();
        restore = () -> {
            audioManager.setMode(mode);
            audioManager.setSpeakerphoneOn(speaker);
            // Cleared after use, so a later tap does not restore a second time.
            restore = null;
        };
        try {
            boolean earpiece = SettingActivity.isOn("play_mode_sc");
            // Earpiece playback needs communication mode with speakerphone off. Otherwise it uses
            // normal mode with speakerphone on.
            audioManager.setMode(earpiece ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(!earpiece);
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(earpiece ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA).build());
            player.setDataSource(itemView.getContext(), Uri.parse(bean.content));
            player.setOnCompletionListener(mp -> {
                restore.run();
                animation.setVisibility(View.INVISIBLE);
                tvTime.setText(null);
            });
            // prepare() is synchronous. A bad URI or unreadable source throws here, so the icon
            // and status only show once start() is reached.
            player.prepare();
            player.start();
            animation.setVisibility(View.VISIBLE);
            tvTime.setText("播放中");
        } catch (Exception e) {
            // On any failure, including a malformed content URI, the audio settings go back before
            // the error is shown.
            restore.run();
            tvTime.setText("无法播放");
        }
    }
}
