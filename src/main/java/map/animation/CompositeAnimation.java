/*
 * Animates zoom, center, rotation and camera tilt together over one duration. The first step call
 * reads the live map state as each enabled part's start, drops parts that would change nothing,
 * and records the start time. Later calls turn elapsed time into a fraction and write each active
 * part's eased value back into the map state. done becomes true when no part remains, the duration
 * is zero or has passed, or the clock reads earlier than the start.
 */
package map.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;

import pool.ObjectPool;

public class CompositeAnimation extends Animation {
    public boolean moving;
    public PointAnimation moveAnimation;
    public boolean zooming;
    public boolean rotating;
    public FloatAnimation zoomAnimation;
    public FloatAnimation rotateAnimation;
    /**
     * Set once the one-time setup in step has run; it does not mean the animation has ended.
     */
    public boolean finished;
    public boolean tiltEnabled;
    public FloatAnimation tiltAnimation;

    public CompositeAnimation(int duration) {
        done = false;
        finished = false;
        zooming = false;
        moving = false;
        moveAnimation = null;
        rotateAnimation = null;
        rotating = false;
        this.duration = 0;
        if(tiltAnimation != null){
            tiltAnimation.reset();
        }

        this.duration = duration;
    }

    @Override
    public void step(Object o) {
        GLMapState mapState = (GLMapState) o;
        prepare: {
            if (!finished) {
                // Set before setup so that the early exit for a missing zoom animation leaves the
                // animation done.
                done = true;
                finished = false;
                if (zooming) {
                    if (zoomAnimation == null) {
                        // nothing to zoom: mark as prepared and skip the remaining setup
                        finished = true;
                        break prepare;
                    }

                    float currentZoom = mapState.getMapZoomer();

                    zoomAnimation.setStartValue(currentZoom);
                    // Ends within 1.0E-6 of each other mean no zoom is needed, e.g. 12.0 to 12.0.
                    if (Math.abs(zoomAnimation.startValue - zoomAnimation.endValue) < 1.0E-6D) {
                        zooming = false;
                    }
                }

                if (moving && moveAnimation != null) {
                    Point center = IPoint.obtain();
                    // The center point is taken from the pool and released as soon as its
                    // coordinates have been copied.
                    GLMapState.nativeGetMapCenter(mapState.a, center);
                    int centerX = center.x;
                    int centerY = center.y;
                    ((ObjectPool) IPoint.a).release(center);
                    moveAnimation.setStart((double) centerX, (double) centerY);
                    // Cleared when start and end coincide, so the center is then never written.
                    moving = moveAnimation.isReady();
                }

                float current;
                float target;
                if (rotating && rotateAnimation != null) {
                    current = mapState.getMapAngle();
                    target = rotateAnimation.endValue;
                    // At a bearing past 180, a target of 0 is treated as 360, e.g. 350 to 0
                    // becomes 350 to 360, a 10-degree turn.
                    if (current > 180.0F && target == 0.0F) {
                        target = 360.0F;
                    }

                    // take the shorter way around the circle
                    int delta = (int) target - (int) current;
                    // Example: current 10 and target 350 give a delta of 340, which exceeds 180.
                    // The target becomes -10, so the map turns 20 degrees back through 0.
                    if ((float) delta > 180.0F) {
                        target -= 360.0F;
                    } else if ((float) delta < -180.0F) {
                        target += 360.0F;
                    }

                    rotateAnimation.setStartValue(current);
                    rotateAnimation.setEndValue(target);
                    rotating = rotateAnimation.isReady();
                }

                if (tiltEnabled && tiltAnimation != null) {
                    current = mapState.getCameraDegree();
                    tiltAnimation.setStartValue(current);
                    tiltEnabled = tiltAnimation.isReady();
                }

                // With every part dropped there is nothing to animate, so the animation ends
                // without writing to the map.
                if (!moving && !zooming && !rotating && !tiltEnabled) {
                    done = true;
                } else {
                    done = false;
                }

                finished = true;
                startTime = SystemClock.uptimeMillis();
            }
        }
        if (done) {
            return;
        }
        long elapsedTime = SystemClock.uptimeMillis() - startTime;
        // A zero duration ends the animation without a frame, which also avoids dividing by zero
        // below.
        if (duration == 0) {
            done = true;
            return;
        }

        float fraction = (float) elapsedTime / (float) duration;
        // Past the end the fraction is clamped to 1, so this last frame lands exactly on the end
        // values.
        if (fraction > 1.0F) {
            done = true;
            fraction = 1.0F;
        } else if (fraction < 0.0F) {
            done = true;
            return;
        }

        if (zooming) {
            mapState.getMapZoomer();
            zoomAnimation.applyInterpolation(fraction);
            mapState.setMapZoomer(zoomAnimation.getValue());
        }

        if (moveAnimation != null && moving) {
            moveAnimation.applyInterpolation(fraction);
            // Coordinates are truncated to int before blending, e.g. start 100, end 300 and eased
            // value 0.5 give 200.
            int x = (int) moveAnimation.startX + (int) (((int) moveAnimation.endX - (int) moveAnimation.startX) * moveAnimation.value);
            int y = (int) moveAnimation.startY + (int) (((int) moveAnimation.endY - (int) moveAnimation.startY) * moveAnimation.value);
            mapState.setMapGeoCenter(x, y);
        }

        if (rotateAnimation != null && rotating) {
            rotateAnimation.applyInterpolation(fraction);
            int rotation = (int) rotateAnimation.getValue();
            mapState.setMapAngle(rotation);
        }

        if (tiltAnimation != null && tiltEnabled) {
            tiltAnimation.applyInterpolation(fraction);
            int tilt = (int) tiltAnimation.getValue();
            mapState.setCameraDegree(tilt);
        }
    }
}
