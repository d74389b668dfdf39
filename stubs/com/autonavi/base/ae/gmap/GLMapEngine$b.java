package com.autonavi.base.ae.gmap;

import map.animation.AnimationQueue;

/**
 * Stand-in for the map engine's animation target (the map SDK is not served with the members the
 * code calls): the engine whose listener and view the animation queue reports to.
 */
public class GLMapEngine$b implements AnimationQueue.AnimationTarget {
    public final GLMapEngine this$0;

    public GLMapEngine$b(GLMapEngine engine) {
        this.this$0 = engine;
    }
}
