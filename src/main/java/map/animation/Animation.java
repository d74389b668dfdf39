package map.animation;

/**
 * 地图动画：每帧 step 一次地图状态，done 后由队列移除。
 */
public abstract class Animation {
    public int duration;
    public boolean done;
    public long startTime;

    /**
     * mapState is typed as Object, so each subclass must cast it to the state it expects.
     */
    public abstract void step(Object mapState);
}
