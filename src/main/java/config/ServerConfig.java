package config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chen.apilibrary.bean.ServerIdBean;
import com.netease.yunxin.app.im.IMApplication;

import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefsHelper;

/**
 * 服务器配置：登录/注册时保存的服务器 ID，与应用后台地址（清单 meta-data SERVER_URL）。
 */
public class ServerConfig {

    public static String getServerId() {
        return SharedPrefsHelper.getString("KEY_SERVICE_ID");
    }

    /** 保存的服务器 ID 列表（KEY_SERVER_ID_LIST），返回可修改的新列表 */
    public static List<ServerIdBean> getServerIdList() {
        String json = SharedPrefsHelper.getString("KEY_SERVER_ID_LIST");
        return TextUtils.isEmpty(json) ? new ArrayList<>() : new ArrayList<>(JSON.parseArray(json, ServerIdBean.class));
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
