package com.netease.yunxin.kit.call.p2p.extra;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;

/**
 * 默认的话单去处：记入日志。
 */
public class DefaultNERecordProvider implements NERecordProvider {
    @Override
    public void onRecordSend(NERecord record) {
        ALog.i("DefaultNERecordProvider", String.valueOf(record));
    }
}
