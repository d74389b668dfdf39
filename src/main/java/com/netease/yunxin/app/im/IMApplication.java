package com.netease.yunxin.app.im;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.netease.yunxin.kit.call.group.NEGroupCallbackMgr;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口（清单中的 application），记录已启动的 Activity。
 */
public class IMApplication extends Application {
    private static Context appContext;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getAppContext works for the rest of onCreate.
        appContext = this;
        // 群呼邀请打开群呼页（接收器一个进程一份）
        NEGroupCallbackMgr.instance().addIncomingCallReceiver(info -> GroupCallActivity.startIncoming(this, info.callId));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are tracked from creation to destruction, so stopped ones in the back
                // stack are included.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getAppContext() {
        // Null until onCreate has run.
        return appContext;
    }

    /** 关闭所有已启动的 Activity，caller 由调用方自己关闭 */
    public void clearActivity(Activity caller) {
        // Loops over a copy, so removals made by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compared by identity. A null caller finishes every tracked activity.
            if (activity != caller) {
                activity.finish();
            }
        }
    }
}
