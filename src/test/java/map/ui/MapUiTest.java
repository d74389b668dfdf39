package map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.SwipeDismissHelper;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.core.GeoPoint;
import app.core.UiSettingsImpl;
import events.MapEvent;

@RunWith(RobolectricTestRunner.class)
public class MapUiTest {

    @Test
    public void swipeDismissCollapsesTheViewAndRestoresItsHeight() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(100, 100);
        view.setLayoutParams(params);
        SwipeDismissHelper dismiss = new SwipeDismissHelper(view);
        ValueAnimator animator = ValueAnimator.ofInt(100, 0);
        List<Integer> heights = new ArrayList<>();
        // The resize listener is added before the recorder, so the recorder sees the height that
        // update has already set.
        animator.addUpdateListener(new MarkerResizeListener(dismiss, params));
        animator.addUpdateListener(a -> heights.add(view.getLayoutParams().height));
        animator.addListener(new MarkerHideAnimationListener(dismiss, params, 100));
        animator.start();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(heights.contains(0));
        // When the animation ends, the hide listener puts the height back to the 100 it was given
        // and leaves the view fully transparent.
        assertEquals(100, view.getLayoutParams().height);
        assertEquals(0f, view.getAlpha(), 0);
    }

    @Test
    public void settingsTogglesNotifyTheMap() {
        List<Integer> messages = new ArrayList<>();
        UiSettingsImpl settings = new UiSettingsImpl(new Handler(Looper.getMainLooper(), m -> messages.add(m.what)));
        MapSettingsHolder holder = new MapSettingsHolder(settings);
        holder.setCompassEnabled(true);
        holder.setScaleEnabled(true);
        ShadowLooper.idleMainLooper();
        assertTrue(settings.compassEnabled);
        assertTrue(settings.scaleEnabled);
        // Each toggle sets its flag and sends one message to the map, in call order: 2 for the
        // compass, then 0 for the scale.
        assertEquals(List.of(2, 0), messages);
    }

    @Test
    public void cameraEventsReachTheMapAndItsErrorsStayThere() {
        GLMapEngine engine = new GLMapEngine(new GLMapState(10, 10));
        MapEvent event = new MapEvent();
        new MapEventDispatcher(engine).dispatch(event);
        assertSame(event, engine.lastEvent);
        // This dispatch has no assertion; the test passes only if the engine's exception does not
        // escape dispatch.
        new MapEventDispatcher(e -> {
            throw new IllegalStateException("engine gone");
        }).dispatch(event);
    }

    @Test
    public void distanceBetweenFixes() {
        GeoPoint a = new GeoPoint("gps");
        a.latitude = 30;
        a.longitude = 120;
        GeoPoint b = new GeoPoint("gps");
        b.latitude = 30;
        b.longitude = 120.01;
        // 0.01° of longitude at latitude 30 is about 111.2 km × cos 30° × 0.01 ≈ 963 m.
        assertEquals(963, a.distanceTo(b), 5);
        // A null point gives a distance of 0 rather than throwing.
        assertEquals(0, a.distanceTo(null), 0);
    }
}
