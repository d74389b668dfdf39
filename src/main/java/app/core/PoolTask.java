package app.core;

/**
 * 线程池任务：run 执行 runTask，结束后通知 listener。
 */
public abstract class PoolTask implements Runnable {
    public Listener listener;

    public interface Listener {
        void onFinished(PoolTask task);
    }

    public abstract void runTask();

    @Override
    public void run() {
        // The listener is told even if runTask throws. The exception still propagates after
        // onFinished returns.
        try {
            runTask();
        } finally {
            if (listener != null) {
                listener.onFinished(this);
            }
        }
    }
}
