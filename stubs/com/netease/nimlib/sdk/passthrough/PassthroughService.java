package com.netease.nimlib.sdk.passthrough;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

import backend.GroupCallServer;

/**
 * Stand-in for the IM SDK's pass-through to the app's servers (no IM server here): requests under
 * /scene/groupCall/ go to the group-call server stand-in in this process; the answer comes back on the
 * main thread, with the server's body; any other path fails with 404.
 */
public class PassthroughService {
    private final GroupCallServer groupCallServer = new GroupCallServer();

    public InvocationFuture<PassthroughProxyData> httpProxy(PassthroughProxyData data) {
        String path = data.getPath();
        String body = path != null && path.startsWith(GroupCallServer.PREFIX)
                ? groupCallServer.handle(path, data.getMethod(), data.getHeader(), data.getBody()) : null;
        return callback -> new Handler(Looper.getMainLooper()).post(() -> {
            if (body == null) {
                callback.onFailed(404);
            } else {
                callback.onSuccess(new PassthroughProxyData(data.getZone(), path, data.getMethod(), data.getHeader(), body));
            }
        });
    }
}
