package config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chen.apilibrary.bean.DefaultServerList;
import com.chen.apilibrary.bean.ServerIdBean;
import com.chen.apilibrary.bean.ServerUrlBean;
import com.netease.yunxin.app.im.IMApplication;

import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefsHelper;

/**
 * 服务器配置：登录/注册时保存的服务器 ID、服务器 ID 列表，与应用后台线路。
 */
public class ServerConfig {

    public static String getServerId() {
        // Returns the value saved at login or registration.
        return SharedPrefsHelper.getString("KEY_SERVICE_ID");
    }

    /** 保存的服务器 ID 列表（KEY_SERVER_ID_LIST），返回可修改的新列表 */
    public static List<ServerIdBean> getServerIdList() {
        String json = SharedPrefsHelper.getString("KEY_SERVER_ID_LIST");
        // A missing or empty saved value gives an empty list. The result is a new list that
        // callers may modify.
        return TextUtils.isEmpty(json) ? new ArrayList<>() : new ArrayList<>(JSON.parseArray(json, ServerIdBean.class));
    }

    /** 当前线路的地址 */
    public static String getServerUrl() {
        return getCurrentServerUrl().url;
    }

    /** 当前线路（KEY_CURRENT_SERVER_URL），未选择时为列表中的默认线路 */
    public static ServerUrlBean getCurrentServerUrl() {
        String json = SharedPrefsHelper.getString("KEY_CURRENT_SERVER_URL");
        // A saved selection takes precedence over the list's default.
        if (!TextUtils.isEmpty(json)) {
            return JSON.parseObject(json, ServerUrlBean.class);
        }
        List<ServerUrlBean> list = getServerUrlList();
        for (ServerUrlBean bean : list) {
            if (bean.isDefault) {
                return bean;
            }
        }
        // With no entry flagged as default, the first entry is used. An empty list falls back to
        // the manifest default.
        return list.isEmpty() ? defaultServerUrl() : list.get(0);
    }

    public static void setCurrentServerUrl(ServerUrlBean bean) {
        SharedPrefsHelper.put("KEY_CURRENT_SERVER_URL", bean);
    }

    /** 线路列表（KEY_SERVER_URL_LIST），首次为清单 meta-data SERVER_URL 给出的默认线路 */
    public static List<ServerUrlBean> getServerUrlList() {
        String json = SharedPrefsHelper.getString("KEY_SERVER_URL_LIST");
        if (TextUtils.isEmpty(json)) {
            List<ServerUrlBean> list = new ArrayList<>();
            list.add(defaultServerUrl());
            return list;
        }
        // Copied, so callers may modify the result without touching the parsed object.
        return new ArrayList<>(JSON.parseObject(json, DefaultServerList.class).getUrls());
    }

    public static void saveServerUrlList(List<ServerUrlBean> urls) {
        DefaultServerList list = new DefaultServerList();
        list.setUrls(urls);
        SharedPrefsHelper.put("KEY_SERVER_URL_LIST", list);
    }

    /** 清单给出的默认线路地址，进程内不变，只读一次 */
    private static String defaultUrl;

    /**
     * Returns a new bean on every call, so callers can change it without affecting the cached URL.
     */
    private static ServerUrlBean defaultServerUrl() {
        Context context = IMApplication.getAppContext();
        ServerUrlBean bean = new ServerUrlBean();
        // The manifest is read once. If SERVER_URL is absent, defaultUrl stays null and is read
        // again next time.
        if (defaultUrl == null) {
            try {
                defaultUrl = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString("SERVER_URL");
            } catch (PackageManager.NameNotFoundException e) {
                // Looking up the app's own package is not expected to fail, so the error is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        bean.url = defaultUrl;
        bean.id = "default";
        bean.name = "默认线路";
        bean.isDefault = true;
        return bean;
    }
}
