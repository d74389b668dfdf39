package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 视频播放：画面与“播放/暂停”“重播”两个按钮。
 */
public class SimpleVideoPlayer extends LinearLayout {
    private final VideoView videoView;
    private final TextView playPause;

    public SimpleVideoPlayer(Context context) {
        super(context);
        setOrientation(VERTICAL);
        videoView = new VideoView(context);
        // Height 0 with weight 1 lets the video take the space left after the two buttons.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        playPause = new TextView(context);
        playPause.setText("播放");
        playPause.setPadding(32, 24, 32, 24);
        playPause.setOnClickListener(new MixedClickListener(this, 21));
        addView(playPause);
        TextView replay = new TextView(context);
        replay.setText("重播");
        replay.setPadding(32, 24, 32, 24);
        replay.setOnClickListener(new ObjectClickListener(this, 19));
        addView(replay);
    }

    public void setVideoUri(Uri uri) {
        videoView.setVideoURI(uri);
    }

    /** 播放或暂停 */
    public static void onPlayPauseClick(SimpleVideoPlayer player, View view) {
        // The label always shows what the next click will do: 播放 while paused, 暂停 while playing.
        if (player.videoView.isPlaying()) {
            player.videoView.pause();
            player.playPause.setText("播放");
        } else {
            player.videoView.start();
            player.playPause.setText("暂停");
        }
    }

    /** 从头播放 */
    public static void onReplayClick(SimpleVideoPlayer player, View view) {
        // Seeks to 0 and then starts. The label is set to 暂停 whatever the state was before.
        player.videoView.seekTo(0);
        player.videoView.start();
        player.playPause.setText("暂停");
    }
}
