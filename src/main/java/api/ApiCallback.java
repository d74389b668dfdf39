package api;

import com.chen.apilibrary.bean.BaseResponseData;

/**
 * 接口请求回调：请求码区分请求，onComplete 在成功或失败之后调用。
 */
public interface ApiCallback {
    void onSuccess(int requestCode, BaseResponseData data);

    void onFailure(int requestCode, String msg);

    /**
     * ApiRequestSender calls this on the main thread, always after exactly one of onSuccess or
     * onFailure.
     */
    void onComplete();
}
