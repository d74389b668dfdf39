package com.netease.yunxin.nertc.ui.p2p;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.internal.RoutedCallResultObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

/**
 * 通话页发起的引擎操作：结果转交给页面的回调。
 */
public final class CallUIOperationsMgr {
    /**
     * Static helpers only; never instantiated.
     */
    private CallUIOperationsMgr() {
    }

    /** 接听 */
    public static void accept(NEResultObserver<CommonResult<NECallInfo>> observer) {
        // The page's observer is wrapped so the engine's accept result can reach it.
        NECallEngine.sharedInstance().accept(new RoutedCallResultObserver(observer, 2));
    }

    /** 把引擎的结果交给页面的回调 */
    public static void forwardResult(NEResultObserver observer, CommonResult result) {
        // Passes the result on unchanged. The observer must not be null.
        observer.onResult(result);
    }
}
