package ads.identity;

import android.content.Context;

/**
 * 读取配额记录（与 DailyAdQuota 写入的 "AMSKLG_CFG" 为同一文件）。
 */
public final class PrefUtil {
    public static String getString(Context context, String key) {
        // Mode 0 is MODE_PRIVATE. A missing key yields an empty string, never null.
        return context.getSharedPreferences("AMSKLG_CFG", 0).getString(key, "");
    }
}
