package com.netease.yunxin.nertc.nertcvideocall.bean;

/**
 * 一次操作的结果：码、说明、异常与数据；0（引擎）与 200（信令）都算成功。
 */
public class CommonResult<T> {
    public final int code;
    public final String msg;
    public final Throwable exception;
    public final T data;

    public CommonResult(int code, String msg) {
        this(code, msg, null, null);
    }

    public CommonResult(int code, String msg, Throwable exception, T data) {
        this.code = code;
        this.msg = msg;
        this.exception = exception;
        this.data = data;
    }

    public boolean isSuccessful() {
        // Codes 0 and 200 both count as success; any other code is a failure.
        return code == 0 || code == 200;
    }

    /** 信令的 200 换成引擎的 0，其余不变 */
    public CommonResult<T> toCallResult() {
        // Code 200 gives a new result with code 0. Any other code returns this same instance, so
        // 404 stays 404.
        return code == 200 ? new CommonResult<>(0, msg, exception, data) : this;
    }
}
