package app.core;

/**
 * 地图引擎回调：动画结束。
 */
public interface MapEngineListener {
    /**
     * Called when a map engine animation completes; it carries no arguments.
     */
    void onAnimationFinished();
}
