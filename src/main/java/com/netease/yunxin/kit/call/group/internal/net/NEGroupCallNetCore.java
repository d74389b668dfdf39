/*
 * Sends group-call requests through the IM passthrough HTTP proxy and turns each reply into a
 * typed response for the caller. sendRequest asks the request for its proxy data and gets the
 * PassthroughService through getService. In the async callback it builds a response of the
 * caller's class by reflection, lets it parse the result and hands it to the observer. The service
 * is cached in a static field shared by all calls.
 */
package com.netease.yunxin.kit.call.group.internal.net;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.BaseResponse;

import java.lang.reflect.Constructor;

public final class NEGroupCallNetCore {
    private static final String TAG = "NEGroupCallNetCore";
    /**
     * Public and static, so code outside this class may set it; getService fetches a new service
     * only while this is null.
     */
    public static PassthroughService passthroughService;

    /**
     * Formats proxy data for logs field by field. A null input prints as empty braces, so the
     * result-side log still works when the callback gets no data.
     */
    private static String getDataContent(PassthroughProxyData data) {
        if (data == null) {
            return "PassthroughProxyData{}";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("PassthroughProxyData{");
            builder.append("path:").append(data.getPath());
            builder.append(",header:").append(data.getHeader());
            builder.append(",method:").append(data.getMethod());
            builder.append(",body:").append(data.getBody());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Synchronized so that concurrent first calls don't both fetch and assign the service; later
     * calls return the cached instance.
     */
    private synchronized static PassthroughService getService() {
        if (passthroughService != null) {
            return passthroughService;
        }
        passthroughService = NIMClient.getService(PassthroughService.class);
        return passthroughService;
    }

    public static <T extends BaseResponse> void sendRequest(
            BaseRequest request, Class<T> clazz, NEResultObserver<T> observer) {
        ALog.d(TAG, new ParameterMap("sendRequest")
                .append("request", request)
                .append("clazz", clazz)
                .append("observer", observer)
                .toValue());

        PassthroughProxyData data = request.toProxyData();
        ALog.d(TAG, new ParameterMap("sendRequest")
                .append("data", getDataContent(data))
                .toValue());

        PassthroughService service = getService();
        service.httpProxy(data)
                .setCallback(new RequestCallbackWrapper<PassthroughProxyData>() {
                    @Override
                    public void onResult(int code, PassthroughProxyData result, Throwable exception) {
                        ALog.d(TAG, new ParameterMap("sendRequest-result")
                                .append("code", code)
                                .append("result", getDataContent(result))
                                .append("exception", exception)
                                .toValue());
                        // With no observer there is nobody to receive the response, so
                        // construction and parsing are skipped entirely.
                        if (observer == null) {
                            return;
                        }
                        try {
                            // The response class must have a public constructor taking exactly
                            // (int, Throwable, PassthroughProxyData). Otherwise getConstructor
                            // throws, the error is only logged, and the observer is never called.
                            Constructor<T> constructor = clazz.getConstructor(
                                    int.class, Throwable.class, PassthroughProxyData.class);
                            T response = constructor.newInstance(code, exception, result);
                            // Parsing runs even when the code signals failure or the result is
                            // null, so parse implementations must cope with a null result.
                            response.parse(result);

                            observer.onResult(response);
                        } catch (Throwable e) {
                            ALog.e(TAG, "sendRequest error.", e);
                        }
                    }
                });
    }
}
