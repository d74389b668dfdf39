/*
 * Glides the map center after a fling, planning the path directly in map coordinates. The first
 * step reads the current center as the start. It turns the velocity-based screen offset into a map
 * offset using the bearing and the GL unit from the native state, then builds an ease-out curve.
 * Later steps set the center to the eased point until the duration has passed.
 */
package map.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;

import pool.ObjectPool;

public class ScreenFlingAnimation extends Animation {
    public PointAnimation curve = null;
    public float velocityX = 0.0F;
    public float velocityY = 0.0F;
    public boolean moving = false;
    public boolean started = false;

    public ScreenFlingAnimation(int duration) {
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

            // A negative fraction skips this frame without ending the animation.
            if (fraction >= 0.0F && fraction <= 1.0F && moving) {
                curve.applyInterpolation(fraction);
                double x = curve.startX + (curve.endX - curve.startX) * curve.value;
                double y = curve.startY + (curve.endY - curve.startY) * curve.value;
                mapState.setMapGeoCenter(x, y);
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
        // Kept as float, e.g. velocityX 1000 and duration 600 give 300.0.
        float offsetX = velocityX * (float) duration / 2000.0F;
        float offsetY = velocityY * (float) duration / 2000.0F;
        if (Math.abs(offsetX) != 0.0F && Math.abs(offsetY) != 0.0F) {
            done = false;
            // the fling slows down as it ends
            curve = new PointAnimation();
            curve.interpolator = 2;
            Point center = IPoint.obtain();
            GLMapState.nativeGetMapCenter(mapState.a, center);
            double x = center.x;
            double y = center.y;
            curve.setStart(x, y);
            long nativeState = mapState.a;
            // With no native state the unit is 0, so the end equals the start, the curve is not
            // ready and moving stays false.
            float glUnit = nativeState != 0L ? GLMapState.nativeGetGLUnitWithWin(nativeState, 1) : 0.0F;
            // Degrees to radians. At 90 degrees the cosine is 0, so an offset (300, 0) leaves x
            // alone and lowers y by 300 times the unit.
            double angle = (double) mapState.getMapAngle() * 3.141592653589793D / 180.0D;
            // rotate the screen offset by the map bearing and scale it to GL units
            x -= (double) glUnit * ((double) offsetX * Math.cos(angle) - (double) offsetY * Math.sin(angle));
            y -= (double) glUnit * ((double) offsetX * Math.sin(angle) + (double) offsetY * Math.cos(angle));
            curve.setEnd(x, y);
            moving = curve.isReady();
            ((ObjectPool) IPoint.a).release(center);
        }

        started = true;
        startTime = SystemClock.uptimeMillis();
    }
}
