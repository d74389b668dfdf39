/*
 * Clickable custom view that shows the current network route's name next to a status dot colored
 * by its measured latency; tapping it opens ServerUrlListActivity. Every constructor calls init,
 * which registers with the default EventBus, builds the child views and schedules the first
 * latency test one second later. Each test runs LatencyChecker on a new thread against
 * ServerConfig's server url and posts the result to mHandler, which recolors the dot and shows the
 * current url's name. A "refresh_server_url" MessageEvent starts another test, and detaching
 * unregisters from EventBus and drops queued updates.
 */
package com.netease.yunxin.app.im.main.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chen.apilibrary.bean.MessageEvent;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;

import network.LatencyChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import config.ServerConfig;

/**
 * 服务器延时测试控件
 */
public class ServerUrlView extends LinearLayout {

    /**
     * Used to start the url list screen and to load the dot drawable.
     */
    private Context mContext;

    private View vStatus;
    private TextView tvName;

    /**
     * Bound to the looper of the thread that constructs the view; result updates go through it so
     * they touch views on that thread.
     */
    private Handler mHandler = new Handler();

    public ServerUrlView(Context context) {
        super(context);
        init(context);
    }

    public ServerUrlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServerUrlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Pairs with the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        mContext = context;
        // Inflated without attaching and then added with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_server_url, this, false);
        vStatus = view.findViewById(R.id.vStatus);
        tvName = view.findViewById(R.id.tvName);
        tvName.setText("选择网络线路");
        addView(view);
        setClickable(true);
        setFocusable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ServerUrlListActivity.class));
            }
        });
        // Delays the first test by 1000 ms. It uses its own Handler, so removeCallbacksAndMessages
        // on mHandler does not remove it.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        initTestUrl();
                    }
                }, 1000);
    }

    private void initTestUrl() {
        runTest();
    }

    /**
     * 在子线程中测试当前服务器地址的延时
     */
    private void runTest() {
        // The latency probe runs on a new thread so that it does not block the view's thread; each
        // call starts a separate thread.
        new Thread(
                () -> runServerTest(
                        ServerUrlView.this))
                .start();
    }

    /**
     * Static, so the view to update is passed in explicitly, and the callback reaches its fields
     * through that reference.
     */
    public static void runServerTest(ServerUrlView view) {
        String url = ServerConfig.getServerUrl();
        System.out.println("ServerUrlView runTest " + url);
        LatencyChecker.checkDelay(url, new LatencyChecker.DelayCallback() {
            @Override
            public void getDelayDone(final long delayTime) {
                // The delay result is applied through mHandler, so the views are changed on the
                // handler's thread and not inside the callback.
                view.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A mutated copy of the drawable is recolored on each test, so the status
                        // dot takes the color for the measured delay without recoloring others.
                        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(view.mContext, R.drawable.bg_gray_round);
                        // If the drawable cannot be loaded, the dot's background is set to null,
                        // which clears it.
                        if (drawable != null) {
                            drawable = (GradientDrawable) drawable.mutate();
                            drawable.setColor(Color.parseColor(LatencyChecker.getDelayColor(delayTime)));
                        }
                        view.vStatus.setBackground(drawable);
                        // The displayed name is read when the result is applied, not when the test
                        // started.
                        view.tvName.setText(ServerConfig.getCurrentServerUrl().name);
                    }
                });
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // The null token removes every update already queued on mHandler, so results queued before
        // detaching do not change the detached view.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String type = event.type;
        // Any other event type is ignored; type must be non-null because equals is called on it.
        if (type.equals("refresh_server_url")) {
            initTestUrl();
        }
    }
}
