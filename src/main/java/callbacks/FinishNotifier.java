package callbacks;

import com.autonavi.base.ae.gmap.GLMapEngine;

import map.ui.MapEventDispatcher;

/**
 * 在地图视图线程上通知动画结束。
 */
public class FinishNotifier implements Runnable {
    private final GLMapEngine engine;
    private final MapEventDispatcher.FinishListener listener;

    public FinishNotifier(GLMapEngine engine, MapEventDispatcher.FinishListener listener) {
        this.engine = engine;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Anything the listener throws is printed and swallowed, so it cannot escape into the
        // thread running this task.
        try {
            listener.onFinish();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
