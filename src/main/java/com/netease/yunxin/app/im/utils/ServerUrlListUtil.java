package com.netease.yunxin.app.im.utils;

import com.chen.apilibrary.bean.MessageEvent;
import com.chen.apilibrary.bean.ServerUrlBean;
import com.netease.nimlib.apm.DelegateForwarder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import config.ServerConfig;
import network.LatencyChecker;

/**
 * 线路列表：测试每条线路的延时，并自动选择最快的一条（在调用线程内执行）。
 */
public class ServerUrlListUtil {

    public interface ServerFastUrlListener {
        /** fastUrl 为 null 表示没有可用线路 */
        void getFastUrlDone(ServerUrlBean fastUrl);
    }

    public interface ServerUrlListListener {
        void onGetListDone();
    }

    /** 测试所有线路的延时并保存，返回带延时的列表 */
    public static List<ServerUrlBean> testUrlList() {
        List<ServerUrlBean> list = ServerConfig.getServerUrlList();
        for (ServerUrlBean bean : list) {
            LatencyChecker.checkDelay(bean.url, delay -> bean.delay = delay);
        }
        ServerConfig.saveServerUrlList(list);
        return list;
    }

    public static void getUrlListAndGetFastUrl(ServerFastUrlListener listener) {
        ServerUrlListListener listDone = new DelegateForwarder(listener, 0);
        // The whole list is tested before onGetListDone is called.
        testUrlList();
        listDone.onGetListDone();
    }

    /** 线路延时已测完：选最快的一条 */
    public static void dispatchListDone(ServerFastUrlListener listener) {
        // Timed-out lines (negative delay) are skipped. On a tie the earlier line wins: for delays
        // -1, 80, 40, 40 the first 40 is chosen.
        ServerUrlBean fastest = null;
        for (ServerUrlBean bean : ServerConfig.getServerUrlList()) {
            if (bean.delay >= 0 && (fastest == null || bean.delay < fastest.delay)) {
                fastest = bean;
            }
        }
        // If every line timed out, the current line stays unchanged and the listener still
        // receives null.
        if (fastest != null) {
            selectServerUrl(fastest);
        }
        listener.getFastUrlDone(fastest);
    }

    /** 设为当前线路，并通知界面刷新 */
    public static void selectServerUrl(ServerUrlBean bean) {
        ServerConfig.setCurrentServerUrl(bean);
        // The event is posted after the current line is set, so subscribers read the new value.
        EventBus.getDefault().post(new MessageEvent("refresh_server_url"));
    }
}
