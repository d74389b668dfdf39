package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 表情面板（输入栏的表情按钮展开）：点一个表情交给 EmojiListener。
 */
public class EmojiPickerView extends LinearLayout {
    public interface EmojiListener {
        void onEmoji(String emoji);
    }

    /**
     * Array order is display order.
     */
    private static final String[] EMOJIS = {"😀", "😂", "😍", "👍", "🙏", "🎉"};
    private EmojiListener emojiListener;

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.OnClickListener[] dispatchers = {new ClickDispatcher(this, 19), new ContactClickDispatcher(this, 21), new ObjectClickListener(this, 18)};
        for (int i = 0; i < EMOJIS.length; i++) {
            String emoji = EMOJIS[i];
            TextView item = new TextView(context);
            item.setText(emoji);
            item.setTextSize(24);
            item.setPadding(16, 16, 16, 16);
            // Listeners are handed out round-robin, so item i gets dispatchers[i % 3]. For
            // example, item 4 gets the second one, and with six emojis each listener serves two
            // items.
            item.setOnClickListener(dispatchers[i % dispatchers.length]);
            addView(item);
        }
    }

    public void setEmojiListener(EmojiListener emojiListener) {
        this.emojiListener = emojiListener;
    }

    /** 选中一个表情 */
    public static void onEmojiClick(EmojiPickerView picker, View view) {
        // With no listener set, the click is ignored.
        if (picker.emojiListener != null) {
            // The clicked view's text is the emoji itself, so the view must be one of the
            // TextViews built here.
            picker.emojiListener.onEmoji(((TextView) view).getText().toString());
        }
    }
}
