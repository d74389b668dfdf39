package app.core;

import android.content.Context;

import ads.identity.AdIdFetcher;

/**
 * 设备广告标识：preload 在后台线程取得 GAID 并缓存。
 */
public final class DeviceIds {
    private static Context appContext;
    /**
     * Stays empty until preload succeeds. It is volatile so that a value written on the background
     * thread is seen by other threads.
     */
    private static volatile String gaid = "";

    public static void prepare(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void preload(Context context) {
        try {
            // Uses the application context from prepare when one was set, else the caller's
            // context.
            AdIdFetcher.AdInfo info = AdIdFetcher.fetchAdInfo(appContext != null ? appContext : context);
            if (info != null) {
                gaid = info.advertisingId;
            }
        } catch (Exception e) {
            // On failure the previous value stays, which is empty on the first attempt.
            ErrorReporter.report(e, "DeviceIds", "preload");
        }
    }

    public static String getGaid(Context context) {
        // The context is ignored. This returns the cached id without blocking.
        return gaid;
    }

    /** 没有厂商 OAID 服务 */
    public static String getOaid(Context context) {
        return "";
    }
}
