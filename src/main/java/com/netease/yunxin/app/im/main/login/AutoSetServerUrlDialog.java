/*
 * Runs a one-shot server-route check inside a dialog and shows its outcome. start() inflates and
 * binds the views, shows the dialog at once, and asks ServerUrlListUtil on a new background thread
 * for the fastest server URL. The callback hands success (a non-null URL) to setResult, which
 * moves to the UI thread before showResult recolours the icon, message and background. The dialog
 * then dismisses itself one second later. The three views are bound only in start(), so showResult
 * depends on start() having run first.
 */
package com.netease.yunxin.app.im.main.login;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chen.apilibrary.bean.ServerUrlBean;
import com.mikepenz.iconics.typeface.library.phosphor.Phosphor;
import com.mikepenz.iconics.view.IconicsImageView;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.utils.ServerUrlListUtil;
import com.netease.yunxin.kit.common.utils.ThreadUtils;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;

public class AutoSetServerUrlDialog extends Dialog {
    /**
     * Kept from whichever constructor ran; start() uses it to get the LayoutInflater and
     * showResult uses it to resolve the background colour.
     */
    private Context context;
    private static final String TAG = AutoSetServerUrlDialog.class.getSimpleName();
    private LinearLayout llRoot;
    private IconicsImageView iivIcon;
    private TextView tvMessage;
    /**
     * Never assigned or called in this class.
     */
    private AutoSetServerUrListener autoSetServerUrListener;

    public AutoSetServerUrlDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public AutoSetServerUrlDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public AutoSetServerUrlDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public interface AutoSetServerUrListener {
        void onDone();
    }


    /** DelegatingRunnable（kind 0）调用 */
    public static void showResult(AutoSetServerUrlDialog dialog, boolean isSuccess) {
        dialog.showResult(isSuccess);
    }

    /**
     * Success picks a check icon, green text and the bg_green background; failure picks an X icon,
     * red text and bg_red.
     */
    private void showResult(boolean isSuccess) {
        Context context = getContext();
        IIcon icon = isSuccess ? Phosphor.a_2.pho_check : Phosphor.b_2.pho_x;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        final IconicsDrawable iconicsDrawable = new IconicsDrawable(resources, theme);
        // Initialises the icon library with this context before the icon is assigned to the
        // drawable.
        Iconics.init(context);
        IconicsDrawableExtensionsKt.icon(iconicsDrawable, icon);

        iconicsDrawable.setColorList(ColorStateList.valueOf(isSuccess ? Color.GREEN : Color.RED));

        iivIcon.setIcon(iconicsDrawable);
        tvMessage.setText(isSuccess ? "已自动选择最佳路线" : "线路加载失败，请手动选择");

        int color = isSuccess ? Color.GREEN : Color.RED;
        tvMessage.setTextColor(color);

        Drawable bg = llRoot.getBackground();
        if (bg instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) bg;
            // mutate() keeps the colour change on this view's drawable instead of on state shared
            // with other views built from the same resource.
            gradientDrawable.mutate();
            gradientDrawable.setColor(ContextCompat.getColor(this.context, isSuccess ? R.color.bg_green : R.color.bg_red));
            llRoot.setBackground(gradientDrawable);
        }


        // Auto-closes after 1000 ms on the main looper, leaving the result visible for one second.
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismissIfShowing(), 1000);

    }

    private void setResult(boolean isSuccess) {
        // The URL callback can arrive on a worker thread, so view updates are posted to the UI
        // thread here rather than run directly.
        ThreadUtils.runOnUiThread(new DelegatingRunnable(this, isSuccess, 0));
    }

    private void dismissIfShowing() {
        // The user may already have closed the dialog within that second, so it is dismissed only
        // if still showing.
        if (isShowing()) {
            dismiss();
        }
    }

    public void start() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 使用inflater将XML布局文件加载为一个View对象
        View layout = inflater.inflate(R.layout.dialog_auto_set_server_url_layout, null, false);

        llRoot = layout.findViewById(R.id.llRoot);
        iivIcon = layout.findViewById(R.id.iivIcon);
        tvMessage = layout.findViewById(R.id.tvMessage);

        // The inflated layout is added with match-parent width and wrap-content height.
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        new Thread(new Runnable() {
            @Override
            public void run() {
                ServerUrlListUtil.getUrlListAndGetFastUrl(new ServerUrlListUtil.ServerFastUrlListener() {
                    @Override
                    public void getFastUrlDone(ServerUrlBean fastUrl) {
                        setResult(fastUrl != null);
                    }
                });
            }
        }).start();

        // Called right after the thread starts, so the dialog appears while the lookup is still
        // running.
        show();
    }



}
