package com.netease.yunxin.app.im;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口（清单中的 application）。
 */
public class IMApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
