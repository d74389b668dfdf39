package api;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.chen.apilibrary.bean.BaseRequestBean;
import com.chen.apilibrary.bean.BaseResponseData;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loading.LoadingDialog;

/**
 * 在后台线程执行请求，解析为 BaseResponseData 后回到主线程回调，并关闭加载框。
 * 成功码为 "200"；"-999"（需重置密码）也交给 onSuccess 处理。
 */
public class ApiRequestSender {
    public static final String CODE_SUCCESS = "200";
    public static final String CODE_RESET_PASSWORD = "-999";

    /**
     * A cached pool gives each concurrent request its own thread and reuses idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void send(Callable<String> call, ApiCallback callback, int requestCode) {
        executor.execute(() -> {
            BaseResponseData data = null;
            String error;
            try {
                // call.call() performs the HTTP request here, off the main thread. Any exception
                // from the request or from parsing becomes the network-error message below.
                data = JSON.parseObject(call.call(), BaseResponseData.class);
                error = data == null ? "请求失败" : data.getMsg();
            } catch (Exception e) {
                error = "网络错误：" + e.getMessage();
            }
            // Effectively final copies, so the main-thread lambda can capture them.
            BaseResponseData reply = data;
            String failure = error;
            mainHandler.post(() -> {
                // The loading dialog is dismissed on every outcome, before either callback runs.
                LoadingDialog.dismiss();
                // "-999" is routed to onSuccess alongside "200". Any other code goes to onFailure
                // with the server's msg, or with "请求失败" when parsing gave null.
                if (reply != null && (CODE_SUCCESS.equals(reply.getCode()) || CODE_RESET_PASSWORD.equals(reply.getCode()))) {
                    callback.onSuccess(requestCode, reply);
                } else {
                    callback.onFailure(requestCode, failure);
                }
                callback.onComplete();
            });
        });
    }

    /** 发送验证码 */
    public static void sendBean(BaseRequestBean bean, ApiCallback callback, int requestCode) {
        send(ApiService.getInstance().sendCode(bean.getBody()), callback, requestCode);
    }
}
