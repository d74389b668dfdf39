/*
 * Continues a drag as a slowing glide in screen space. The first step builds an ease-out curve
 * from the start point toward the start minus an offset taken from the velocity. Each later step
 * eases along that curve and turns only the movement since the previous frame into a new map
 * center, tracked through currentX and currentY.
 */
package map.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;

import pool.ObjectPool;

public class PointFlingAnimation extends Animation {
    public int startX;
    public int startY;
    /**
     * The last curve position applied. It starts at the start point, so the first frame's
     * increment is measured from there.
     */
    public int currentX;
    public int currentY;
    public PointAnimation curve = null;
    public float velocityX = 0.0F;
    public float velocityY = 0.0F;
    public boolean moving = false;
    public boolean started = false;
    public IPoint point;

    public PointFlingAnimation(int duration, int startX, int startY) {
        this.startX = startX;
        this.startY = startY;
        currentX = startX;
        currentY = startY;
        curve = null;
        velocityX = 0.0F;
        velocityY = 0.0F;
        moving = false;
        started = false;
        this.duration = duration;
    }

    @Override
    public void step(Object o) {
        GLMapState mapState = (GLMapState) o;
        if (!started) {
            start(o);
        }

        if (!done) {
            float fraction = ((float) (SystemClock.uptimeMillis() - startTime) * 1.0F) / (float) duration;
            if (fraction > 1.0F) {
                done = true;
                fraction = 1.0F;
            }

            if (fraction >= 0.0F && fraction <= 1.0F && moving) {
                curve.applyInterpolation(fraction);
                int x = (int) (curve.startX + (curve.endX - curve.startX) * curve.value);
                int y = (int) (curve.startY + (curve.endY - curve.startY) * curve.value);
                Point screenPoint = IPoint.obtain();
                // Passes the start point shifted by this frame's increment, e.g. start 500,
                // previous 510 and now 520 give 510. The center therefore moves step by step
                // rather than jumping by the total.
                mapState.screenToP20Point(startX + x - currentX, startY + y - currentY, screenPoint);
                mapState.setMapGeoCenter(screenPoint.x, screenPoint.y);
                currentX = x;
                currentY = y;
                ((ObjectPool) IPoint.a).release(screenPoint);
            }

        }
    }

    public void start(Object o) {
        GLMapState mapState = (GLMapState) o;
        if (mapState == null) {
            return;
        }

        started = false;
        done = true;
        // Example: velocityX 1000 and duration 600 give 1000 * 600 / 2000 = 300, truncated to int.
        int offsetX = (int) (velocityX * (float) duration / 2000.0F);
        int offsetY = (int) (velocityY * (float) duration / 2000.0F);
        // Both truncated offsets must be non-zero; otherwise done stays true and step never moves
        // the map.
        if (Math.abs(offsetX) != 0 && Math.abs(offsetY) != 0) {
            if (point == null) {
                point = IPoint.obtain();
            }

            IPoint center = point;
            GLMapState.nativeGetMapCenter(mapState.a, center);
            done = false;
            // the fling slows down as it ends
            curve = new PointAnimation();
            curve.interpolator = 2;
            curve.setStart(startX, startY);
            curve.setEnd(startX - offsetX, startY - offsetY);
            moving = curve.isReady();
        }

        started = true;
        startTime = SystemClock.uptimeMillis();
    }
}
