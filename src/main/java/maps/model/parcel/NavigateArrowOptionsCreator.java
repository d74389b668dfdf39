/*
 * Rebuilds a NavigateArrowOptions from a Parcel: a typed LatLng list, a float, two ints, a float,
 * two flag bytes and a string, read in that order to match the writer.
 */
package maps.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NavigateArrowOptions;

import java.util.ArrayList;
import java.util.Iterator;

public class NavigateArrowOptionsCreator implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    NavigateArrowOptions navigateArrowOptions = new NavigateArrowOptions();
    ArrayList<LatLng> pointList = new ArrayList();
    parcel.readTypedList(pointList, LatLng.CREATOR);
    float arrowWidth = parcel.readFloat();
    int fillColor = parcel.readInt();
    int strokeColor = parcel.readInt();
    float strokeWidth = parcel.readFloat();
    // Only a byte of exactly 1 counts as true; 0, 2 or -1 all give false.
    boolean visible = parcel.readByte() == 1;
    boolean use_texture = parcel.readByte() == 1;
    Iterator pointIterator = pointList.iterator();
    while (pointIterator.hasNext()) {
      LatLng latLng = (LatLng) pointIterator.next();
      // Points are appended to the list already held by a rather than replacing it.
      navigateArrowOptions.a.add(latLng);
    }
    navigateArrowOptions.b = arrowWidth;
    navigateArrowOptions.c = fillColor;
    navigateArrowOptions.d = strokeColor;
    navigateArrowOptions.e = strokeWidth;
    navigateArrowOptions.f = visible;
    navigateArrowOptions.h = parcel.readString();
    navigateArrowOptions.g = use_texture;
    return navigateArrowOptions;
  }

  public Object[] newArray(int size) {
    return new NavigateArrowOptions[size];
  }
}
