/*
 * Forwards map events to a MapDelegate and groups the map's callback interfaces, such as the
 * FinishListener that AnimationQueue notifies when an animation ends. Delegate failures are
 * printed and swallowed rather than thrown to the caller.
 */
package map.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;

import delegate.MapDelegate;
import events.MapEvent;
import maps.model.parcel.MarkerProxy;
import maps.model.parcel.NamedItem;
import render.RendererListener;

public final class MapEventDispatcher {
    /**
     * Fixed at construction. dispatch calls it without a null check, so a null delegate makes
     * every dispatch print a NullPointerException.
     */
    public final MapDelegate engine;

    public static interface BooleanListener {
        void onToggle(boolean flag);
    }

    public static interface DrawableListener {
        void onDrawableReady(Drawable drawable);
    }

    public static interface CameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    /**
     * AnimationQueue.enqueue stores this, and a FinishNotifier receives it once the head animation
     * is done.
     */
    public static interface FinishListener {
        void onCancel();
        void onFinish();
    }

    public static interface InfoWindowListener {
        void onInfoWindowClick(NamedItem namedItem);
    }

    public static interface LatLngClickListener {
        void onMapClick(LatLng latLng);
    }

    public static interface LatLngLongPressListener {
        void onMapLongPress(LatLng latLng);
    }

    public static interface LocationChangeListener {
        void onLocationChanged(Location location);
    }

    public static interface MarkerClickListener {
        boolean onMarkerClick(MarkerProxy marker);
    }

    public static interface MarkerDragListener {
        void onMarkerDrag(MarkerProxy marker);

        void onMarkerDragEnd(MarkerProxy marker);

        void onMarkerDragStart(MarkerProxy marker);
    }

    public static interface MarkerInfoListener {
        void onMarkerInfoUpdate(MarkerProxy marker);
    }

    public static interface MapMarker {
    }

    public static interface PoiClickListener {
        void onPoiClick(Poi poi);
    }

    public static interface SnapshotListener {
        void onSnapshotProgress(Bitmap bitmap, int i);

        void onSnapshotReady(Bitmap bitmap);
    }

    public static interface TouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public static interface VoidListener {
        void onEvent();
    }

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public RendererListener rendererListener;

    public MapEventDispatcher(MapDelegate eng) {
        engine = eng;
    }

    public final void dispatch(MapEvent event) {
        try {
            // Catches every Throwable, errors included, so a failing handler never propagates out
            // of dispatch; that event is simply lost.
            engine.handleEvent(event);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public MapSettingsHolder gestureListener;
}
