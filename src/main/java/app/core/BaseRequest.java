package app.core;

import android.content.Context;

/**
 * 上报请求：子类给出请求体。
 */
public abstract class BaseRequest {
    /**
     * Context given at construction and kept for the request's lifetime.
     */
    public final Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    /**
     * The payload bytes of this report, supplied by each subclass.
     */
    public abstract byte[] getRequestBody();
}
