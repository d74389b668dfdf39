/*
 * Rebuilds a PolylineOptions from a Parcel, reading in the writer's order: points, width, color,
 * an int, z-index, a float, a string, cap and join indices, five flags, an icon, an icon list, two
 * Integer lists and a last float. Cap and join indices are clamped into their tables. The Integer
 * lists are copied into int arrays kept beside the lists they came from.
 */
package maps.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import caps.CapTypeValues;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import enums.EnumValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PolylineOptionsCreator implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    PolylineOptions polylineOptions = new PolylineOptions();
    ArrayList pointList = new ArrayList();
    parcel.readTypedList(pointList, LatLng.CREATOR);
    float strokeWidth = parcel.readFloat();
    int color = parcel.readInt();
    int useTexture = parcel.readInt();
    float zIndex = parcel.readFloat();
    float brightness = parcel.readFloat();
    polylineOptions.f = parcel.readString();
    int capType = parcel.readInt();
    int[] capTypes = CapTypeValues.capTypes();
    // Clamped to the table: an index at or above its length takes the last cap.
    capType = capTypes[Math.max(0, Math.min(capType, capTypes.length - 1))];
    if (capType != 0) {
      polylineOptions.q = capType;
    }
    // capType is reused here for the join index, and later as a loop counter.
    capType = parcel.readInt();
    int[] jointTypes = EnumValues.lineJoinTypes();
    // Clamped the same way: -1 takes the first join and a too-large index the last; a table entry
    // of 0 leaves r unset.
    capType = jointTypes[Math.max(0, Math.min(capType, jointTypes.length - 1))];
    if (capType != 0) {
      polylineOptions.r = capType;
    }
    // readBooleanArray throws unless the writer also wrote exactly five flags.
    boolean[] booleanArray = new boolean[5];
    parcel.readBooleanArray(booleanArray);
    BitmapDescriptor descriptor = (BitmapDescriptor) parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
    try {
      Iterator pointIterator = pointList.iterator();
      while (pointIterator.hasNext()) {
        LatLng latLng = (LatLng) pointIterator.next();
        polylineOptions.a.add(latLng);
      }
      polylineOptions.v.getClass();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    polylineOptions.b = strokeWidth;
    polylineOptions.c = color;
    // Any nonzero value becomes 1, so 0 gives 0 and 7 gives 1.
    polylineOptions.p = useTexture == 0 ? 0 : 1;
    if (polylineOptions.d != zIndex) {
      polylineOptions.v.getClass();
    }
    polylineOptions.d = zIndex;
    polylineOptions.n = brightness;
    polylineOptions.e = booleanArray[0];
    polylineOptions.l = booleanArray[1];
    polylineOptions.k = booleanArray[2];
    polylineOptions.m = booleanArray[3];
    polylineOptions.o = booleanArray[4];
    polylineOptions.g = descriptor;
    ArrayList bitmapDescriptors = parcel.readArrayList(BitmapDescriptor.class.getClassLoader());
    polylineOptions.h = bitmapDescriptors;
    polylineOptions.v.getClass();
    polylineOptions.v.getClass();
    List indexList = parcel.readArrayList(Integer.class.getClassLoader());
    try {
      // A null list is stored as is; size() then throws, and the catch leaves u unchanged while
      // reading goes on.
      polylineOptions.j = indexList;
      polylineOptions.u = new int[polylineOptions.j.size()];
      for (capType = 0; capType < polylineOptions.u.length; capType++) {
        polylineOptions.u[capType] = ((Integer) indexList.get(capType)).intValue();
      }
      polylineOptions.v.getClass();
      polylineOptions.v.getClass();
    } catch (Throwable throwable) {
    }
    indexList = parcel.readArrayList(Integer.class.getClassLoader());
    try {
      polylineOptions.i = indexList;
      polylineOptions.t = new int[polylineOptions.i.size()];
      // Each Integer is unboxed into the matching slot, so a list of 4, 9 gives t = {4, 9}.
      for (capType = 0; capType < polylineOptions.t.length; capType++) {
        polylineOptions.t[capType] = ((Integer) indexList.get(capType)).intValue();
      }
      polylineOptions.v.getClass();
    } catch (Throwable throwable) {
    }
    polylineOptions.s = parcel.readFloat();
    return polylineOptions;
  }

  public Object[] newArray(int size) {
    return new PolylineOptions[size];
  }
}
