package com.netease.yunxin.app.im;

import android.app.Application;

/**
 * 应用入口（清单中的 application）。
 */
public class IMApplication extends Application {
}
