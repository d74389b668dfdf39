/*
 * Runs map animations one at a time, oldest first, with both methods holding the instance lock.
 * enqueue appends an animation and may collapse a matching pending composite. Each advance call
 * either steps the head against the map state or, once the head is done, sends notifications
 * through target and removes it. Notification happens only while target is set.
 */
package map.animation;

import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapEngine$b;
import com.autonavi.base.ae.gmap.GLMapState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.MapEngineListener;
import callbacks.FinishNotifier;
import map.ui.MapEventDispatcher;

public class AnimationQueue {
    /**
     * Also a synchronized list, though every access in this class already holds the instance lock.
     */
    public List<Animation> queue = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each enqueue overwrites this, so the listener of the most recently queued animation is the
     * one notified when any head finishes.
     */
    public MapEventDispatcher.FinishListener finishListener;
    public AnimationTarget target;

    public AnimationQueue() {
    }

    public void enqueue(Animation animation, MapEventDispatcher.FinishListener listener) {
        // The same lock as advance, so the head it is running is never swapped or removed here.
        synchronized(this) {
            Animation last;
            boolean sameFlags;
            // a pending composite animation with the same flags is replaced unless it moves the map
            if (!animation.done && queue.size() > 0) {
                last = queue.get(queue.size() - 1);
                if (last != null && animation instanceof CompositeAnimation && last instanceof CompositeAnimation) {
                    CompositeAnimation incoming = (CompositeAnimation) animation;
                    CompositeAnimation previous = (CompositeAnimation) last;
                    if (incoming.tiltEnabled == previous.tiltEnabled && incoming.rotating == previous.rotating && incoming.zooming == previous.zooming && incoming.moving == previous.moving) {
                        sameFlags = true;
                    } else {
                        sameFlags = false;
                    }

                    if (sameFlags) {
                        if (!((CompositeAnimation) animation).moving) {
                            queue.remove(last);
                        }
                    }
                }
            }

            queue.add(animation);
            finishListener = listener;
        }
    }

    public synchronized void advance(GLMapState mapState) {
        if (queue.size() <= 0) {
            return;
        }

        Animation animation = queue.get(0);
        if (animation == null) {
            return;
        }

        // A done head is retired on the call after it finished, so that call steps nothing; the
        // next call steps the following animation.
        if (animation.done) {
            AnimationTarget currentTarget = target;
            if (currentTarget != null) {
                MapEventDispatcher.FinishListener listener = finishListener;
                // Assumes target is a GLMapEngine$b and reaches its engine through this$0; any
                // other target type throws ClassCastException.
                GLMapEngine engine = ((GLMapEngine$b) currentTarget).this$0;

                if (engine.d != null) {
                    MapEngineListener engineListener = (MapEngineListener) engine.d;
                    engineListener.onAnimationFinished();
                }

                if (listener != null && engine.e != null) {
                    // Posted to the engine view's message queue, so the listener runs later on
                    // that view's thread rather than inside advance.
                    engine.e.getView().post(new FinishNotifier(engine, listener));
                }
            }

            queue.remove(animation);
            return;
        }

        animation.step(mapState);
    }

    public interface AnimationTarget {
    }
}
