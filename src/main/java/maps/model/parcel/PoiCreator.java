/*
 * Rebuilds a Poi from a Parcel by reading its name, position and id in that order, then passing
 * them to the constructor.
 */
package maps.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;

public class PoiCreator implements Parcelable.Creator {
  public Object createFromParcel(Parcel p) {
    String name = p.readString();
    LatLng latLng = p.readParcelable(LatLng.class.getClassLoader());
    String poiId = p.readString();
    return new Poi(name, latLng, poiId);
  }

  public Object[] newArray(int size) {
    return new Poi[size];
  }
}
