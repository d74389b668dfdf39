package com.netease.yunxin.kit.call.group;

import com.netease.yunxin.kit.call.group.result.BaseActionResult;

/**
 * 本端的群呼操作及其结果。
 */
public interface GroupCallLocalActionObserver {
    /**
     * actionId is one of the ACTION_ constants in NEGroupCallImpl. This is called even when the
     * caller passed no observer.
     */
    void onLocalAction(int actionId, BaseActionResult result);
}
