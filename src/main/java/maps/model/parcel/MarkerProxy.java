/*
 * Wraps one marker's MarkerOptions and id, and forwards reads and changes to a MapHost. The host
 * is held weakly, so once it is collected every host call returns early or fails inside a catch,
 * yielding null or doing nothing. Getters read from the options and fall back to null, or to the
 * visible field, when options is null. Setters change the options and then call refresh, which
 * pushes the whole options object to the host under this id.
 */
package maps.model.parcel;

import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import core.MapHost;
import geometry.LatLngCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MarkerProxy extends OverlayItem {
  /**
   * Weak, so this proxy does not keep the host alive; get() may return null at any call.
   */
  public WeakReference<MapHost> mapRef;
  public MarkerOptions options;
  public LatLngCache latLngCache = new LatLngCache();
  public boolean visible = true;

  public MarkerProxy(MapHost mapController, MarkerOptions markerOptions, String markerId) {
    super(markerId);
    this.mapRef = new WeakReference<>(mapController);
    this.options = markerOptions;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equal only when both options objects are equal and the ids match; a proxy whose options is
    // null is never equal to anything, itself included.
    if ((obj != null) && ((obj instanceof MarkerProxy))) {
      try {
        if (this.options != null) {
          return (this.options.equals(((MarkerProxy) obj).options)) && (this.id.equals(((MarkerProxy) obj).id));
        }
      } catch (Throwable e){
        e.printStackTrace();
      }
    }
    return false;
  }

  public final ArrayList<BitmapDescriptor> getIcons() {
    try {
      // The icon list held on the options; returns null when options is null, since the exception
      // is caught.
      return this.options.o;
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public final String getId() {
    try {
      return this.id;
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }

  public final LatLng getPosition() {
    LatLng position = null;
    try {
      if (this.options == null) {
        return position;
      }
      // When w is set, the position comes from converting the pixel pair u, v through the host's
      // projection into latLngCache, which is reused across calls; otherwise the stored a is
      // returned.
      if (this.options.w) {
        this.mapRef.get().getProjection().pixelsToLatLng(this.options.u, this.options.v, this.latLngCache);
        position = new LatLng(this.latLngCache.latitude, this.latLngCache.longitude);
      } else {
        position = this.options.a;
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return position;
  }

  @Override
  public final String getSnippet() {
    try {
      String snippet = null;
      if (this.options != null) {
        snippet = this.options.d;
      }
      return snippet;
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public final String getTitle() {
    try {
      String title = null;
      if (this.options != null) {
        title = this.options.c;
      }
      return title;
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public final int hashCode() {
    // Mirrors equals: with options set, an id with hash h gives (h + 31) * 31 +
    // options.hashCode(), and a null id counts as 31.
    if (this.options != null) {
      int i;
      if (this.id == null) {
        i = 31;
      } else {
        i = this.id.hashCode() + 31;
      }
      return i*31 + this.options.hashCode();
    } else {
      return super.hashCode();
    }
  }

  @Override
  public final boolean isVisible() {
    if (this.options != null) {
      return this.options.i;
    } else {
      return this.visible;
    }
  }

  public final Object callDelegate(String method, Object[] params) {
    try {
      MapHost delegate = mapRef.get();
      // An empty id or a collected host yields null, as does any failure during the call.
      if (TextUtils.isEmpty(id) || delegate == null) {
        return null;
      }
      return delegate.callOverlayMethod(id, method, null);
    } catch (Throwable t) {
    }
    return null;
  }

  public final void refresh() {
    try {
      MapHost host = this.mapRef.get();
      if ((TextUtils.isEmpty(this.id)) || (host == null)) {
        return;
      }
      // Sends the whole options object, so every change made on it reaches the host at once.
      host.updateMarkerOptions(this.id, this.options);
    } catch (Throwable e) {
    }
  }

  public final void setRotation(float rotation) {
    try {
      if (this.options != null) {
        this.options.B = rotation;
        refresh();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public final void toggleInfoWindow() {
    try {
      MapHost delegate = mapRef.get();
      Object shown;
      boolean infoWindowShown;
      // A reply that is not a Boolean, or no reply at all, is treated as not shown.
      if (!TextUtils.isEmpty(id) && delegate != null
          && (shown = callDelegate("isInfoWindowShown", null)) instanceof Boolean) {
        infoWindowShown = (Boolean) shown;
      } else {
        infoWindowShown = false;
      }
      if (infoWindowShown) {
        try {
          delegate = mapRef.get();
          if (!TextUtils.isEmpty(id) && delegate != null) {
            delegate.hideInfoWindow(id);
          }
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
      // The host is read again here, and the marker is removed whenever the host still exists,
      // whether or not the info window was hidden.
      delegate = mapRef.get();
      if (delegate == null) {
        return;
      }
      delegate.removeMarker(id);
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  public final void setPosition(LatLng latLng) {
    try {
      if (this.options != null) {
        this.options.a = latLng;
        // Clearing w makes getPosition return this latLng instead of projecting the pixel pair.
        this.options.w = false;
        this.options.c();
        this.options.F.getClass();
        refresh();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
