package network;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 线路延时测试：对地址发一次 HTTP 请求并计时（在调用线程内执行，不可在主线程调用）。
 */
public class LatencyChecker {
    /** 测试失败（不可达或超时）时回调的延时 */
    public static final long UNREACHABLE = -1;

    public interface DelayCallback {
        void getDelayDone(long delayMs);
    }

    /**
     * Blocks for up to both 3-second timeouts, then always calls back exactly once on the calling
     * thread.
     */
    public static void checkDelay(String url, DelayCallback callback) {
        long delay = UNREACHABLE;
        try {
            long start = System.nanoTime();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.getResponseCode();
            connection.disconnect();
            // Integer division truncates to whole milliseconds. For example, 1,499,999 ns gives 1
            // ms.
            delay = (System.nanoTime() - start) / 1_000_000;
        } catch (Exception e) {
            // 不可达：保持 UNREACHABLE
        }
        callback.getDelayDone(delay);
    }

    /** 绿色：300ms 以内；橙色：更慢；红色：不可达 */
    public static String getDelayColor(long delayMs) {
        if (delayMs < 0) {
            return "#E6605C";
        }
        // Exactly 300 ms still counts as green.
        return delayMs <= 300 ? "#58BE6B" : "#FF9F1C";
    }
}
