package map.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.view.View;

import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapEngine$b;
import com.autonavi.base.ae.gmap.GLMapState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.MapEngineListener;
import map.ui.MapEventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class MapAnimationTest {

    /**
     * Applies one curve to one input on a fresh animation and reads the value straight back as the
     * curve's output.
     */
    private static float eased(int interpolator, float input) {
        FloatAnimation animation = new FloatAnimation();
        animation.interpolator = interpolator;
        animation.applyInterpolation(input);
        return animation.value;
    }

    /**
     * The animations measure elapsed time from this clock, so a step after advance(500) sees
     * exactly 500 ms.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void easingCurves() {
        // Worked values at input 0.5: curve 0 is linear (0.5), 1 eases in (0.25), 2 eases out
        // (0.75) and 3 is symmetric (0.5). Curve 6 already reaches 1 at input 0.25, and curve 9
        // gives 0 at 0.5.
        assertEquals(0.5f, eased(0, 0.5f), 1e-6);
        assertEquals(0.25f, eased(1, 0.5f), 1e-6);
        assertEquals(0.75f, eased(2, 0.5f), 1e-6);
        assertEquals(0.5f, eased(3, 0.5f), 1e-6);
        assertEquals(1f, eased(5, 1f), 1e-6);
        assertEquals(1f, eased(6, 0.25f), 1e-6);
        assertEquals(0f, eased(9, 0.5f), 1e-6);
        FloatAnimation rotation = new FloatAnimation();
        rotation.setStartValue(10);
        rotation.setEndValue(30);
        // Halfway from 10 to 30 gives 10 + 20 × 0.5 = 20.
        rotation.applyInterpolation(0.5f);
        assertEquals(20f, rotation.getValue(), 1e-6);
        assertTrue(rotation.isReady());
        // An animation whose end equals its start is not ready.
        rotation.setEndValue(10);
        assertFalse(rotation.isReady());
    }

    @Test
    public void compositeAnimationStepsZoomAndTurnsTheShortWay() {
        GLMapState state = new GLMapState(100, 100);
        state.setMapAngle(350);
        CompositeAnimation animation = new CompositeAnimation(1000);
        animation.zooming = true;
        animation.zoomAnimation = new FloatAnimation();
        animation.zoomAnimation.setEndValue(15);
        animation.rotating = true;
        animation.rotateAnimation = new FloatAnimation();
        animation.rotateAnimation.setEndValue(10);
        // The first step fixes the start values and the start time.
        animation.step(state);
        advance(500);
        animation.step(state);
        // Zoom goes halfway to 15, giving 12.5, so it started from 10.
        assertEquals(12.5f, state.getMapZoomer(), 1e-3);
        // The angle goes from 350 to 10 the short way, +20 rather than −340. At half time that is
        // 350 + 10 = 360.
        assertEquals(360f, state.getMapAngle(), 1e-3);
        // 1100 ms is past the 1000 ms duration, so the step lands on the end value and marks the
        // animation done.
        advance(600);
        animation.step(state);
        assertTrue(animation.done);
        assertEquals(15f, state.getMapZoomer(), 1e-3);
    }

    @Test
    public void flingsMoveTheCentreAgainstTheFinger() {
        GLMapState state = new GLMapState(100, 100);
        state.setMapZoomer(20);
        state.setMapGeoCenter(1000, 1000);
        PointFlingAnimation fling = new PointFlingAnimation(400, 50, 50);
        fling.velocityX = 1000;
        fling.velocityY = 1000;
        fling.step(state);
        advance(500);
        fling.step(state);
        Point center = new Point();
        GLMapState.nativeGetMapCenter(state.a, center);
        // A positive velocity on both axes moves the centre from 1000 to 800 after 500 ms, the
        // opposite way to the finger.
        assertEquals(new Point(800, 800), center);

        ScreenFlingAnimation screen = new ScreenFlingAnimation(400);
        screen.velocityX = 1000;
        screen.velocityY = 0;
        screen.step(state);
        // With one axis at zero velocity, the fling ends on its first step. The next fling starts
        // from 800 because this one did not move the centre.
        assertTrue(screen.done);

        screen = new ScreenFlingAnimation(400);
        screen.velocityX = 1000;
        screen.velocityY = 1000;
        screen.step(state);
        advance(500);
        screen.step(state);
        GLMapState.nativeGetMapCenter(state.a, center);
        // The same velocities and time move the centre another 200, from 800 to 600.
        assertEquals(new Point(600, 600), center);
    }

    @Test
    public void queueRunsOneAnimationAndReportsItsEnd() {
        GLMapEngine engine = new GLMapEngine(new GLMapState(100, 100));
        List<String> events = new ArrayList<>();
        engine.d = (MapEngineListener) () -> events.add("engine");
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        engine.e = () -> view;
        AnimationQueue queue = new AnimationQueue();
        queue.target = new GLMapEngine$b(engine);
        CompositeAnimation first = new CompositeAnimation(100);
        CompositeAnimation second = new CompositeAnimation(100);
        queue.enqueue(first, null);
        queue.enqueue(second, new MapEventDispatcher.FinishListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        // a pending group of the same kind that does not move is replaced
        assertEquals(List.of(second), queue.queue);
        GLMapState state = new GLMapState(100, 100);
        // The first advance runs the animation to its end. The second removes it from the queue
        // and notifies the engine listener at once.
        queue.advance(state);
        assertTrue(second.done);
        queue.advance(state);
        assertTrue(queue.queue.isEmpty());
        assertEquals(List.of("engine"), events);
        shadowOf(Looper.getMainLooper()).idle();
        // The finish listener runs only once the main looper idles, after the engine listener.
        assertEquals(List.of("engine", "finish"), events);
    }
}
