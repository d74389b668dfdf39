package com.netease.yunxin.nertc.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

/**
 * 通话页的共同部分：结束通话的操作有了结果后关闭页面。
 */
public abstract class CommonCallActivity extends AppCompatActivity {

    /** 挂断、取消或拒绝的结果：交给 observer（可空）并关闭页面 */
    public static void onCommonResult(CommonCallActivity activity, NEResultObserver observer, CommonResult result) {
        if (observer != null) {
            observer.onResult(result);
        }
        // Finishes even without an observer, and only after the observer has run.
        activity.finish();
    }
}
