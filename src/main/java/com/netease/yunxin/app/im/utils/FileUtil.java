package com.netease.yunxin.app.im.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * 文件名与扩展名。
 */
public class FileUtil {
    /** content:// 取显示名，其余取路径最后一段 */
    public static String getFileName(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            // The cursor is closed by try-with-resources. If no row comes back, the last path
            // segment is used instead.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getLastPathSegment();
    }

    public static String getFileExtensionFromUrl(String url) {
        if (url == null) {
            return "";
        }
        int dot = url.lastIndexOf('.');
        // Takes the text after the last '.' and lowercases it, so "photo.JPG" gives "jpg". With no
        // '.' the result is "".
        return dot < 0 ? "" : url.substring(dot + 1).toLowerCase();
    }
}
