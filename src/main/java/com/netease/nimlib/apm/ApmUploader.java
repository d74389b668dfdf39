package com.netease.nimlib.apm;

/**
 * Uploads monitoring data; the HTTP reply comes back through DelegateForwarder.
 */
public class ApmUploader {
    public boolean lastUploadSucceeded;

    public static void handleResponse(ApmUploader uploader, String content, int code, Throwable error) {
        // Success needs exactly code 200 and no error. A 204, or any throwable even with 200,
        // counts as failure.
        uploader.lastUploadSucceeded = code == 200 && error == null;
    }
}
