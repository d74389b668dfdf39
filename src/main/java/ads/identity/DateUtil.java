package ads.identity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按本地时区格式化时间。
 */
public final class DateUtil {
    public static String format(long time, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. Locale.US
        // keeps month names and digits ASCII whatever the device locale is; the time zone is still
        // the device default.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }
}
