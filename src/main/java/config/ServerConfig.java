package config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.netease.yunxin.app.im.IMApplication;

import prefs.SharedPrefsHelper;

/**
 * 服务器配置：登录/注册时保存的服务器 ID，与应用后台地址（清单 meta-data SERVER_URL）。
 */
public class ServerConfig {

    public static String getServerId() {
        return SharedPrefsHelper.getString("KEY_SERVICE_ID");
    }

    public static String getServerUrl() {
        Context context = IMApplication.getAppContext();
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("SERVER_URL");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
