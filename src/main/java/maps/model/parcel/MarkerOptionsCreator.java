/*
 * Rebuilds a MarkerOptions from a Parcel by reading values in a fixed order that must match, field
 * for field, the order in which they were written; any drift shifts every later read. A few values
 * are adjusted on the way in: the period is raised to at least 1, a non-empty icon list replaces
 * the stored list, and the last icon is applied only when one is present.
 */
package maps.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class MarkerOptionsCreator implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    MarkerOptions options = new MarkerOptions();
    options.position((LatLng) parcel.readParcelable(LatLng.class.getClassLoader()));
    options.c = parcel.readString();
    options.d = parcel.readString();
    options.e = parcel.readFloat();
    options.f = parcel.readFloat();
    options.m = parcel.readInt();
    options.n = parcel.readInt();
    // readBooleanArray throws if the written array length differs from 8, so writer and reader
    // must agree on the flag count.
    boolean[] booleanArray = new boolean[8];
    parcel.readBooleanArray(booleanArray);
    options.i = booleanArray[0];
    options.h = booleanArray[1];
    options.q = booleanArray[2];
    options.c();
    options.r = booleanArray[3];
    options.y = booleanArray[4];
    options.z = booleanArray[5];
    options.C = booleanArray[6];
    options.s = booleanArray[7];
    options.k = parcel.readString();
    int periodMs = parcel.readInt();
    // Values at or below 1 become 1: 0 or -5 gives 1, while 40 stays 40.
    if (periodMs <= 1) {
      options.p = 1;
    } else {
      options.p = periodMs;
    }
    List<BitmapDescriptor> iconList = parcel.readArrayList(BitmapDescriptor.class.getClassLoader());
    if (iconList != null && iconList.size() > 0) {
      // This overwrites s, which was just read from the flag array.
      options.o = (ArrayList<BitmapDescriptor>) iconList;
      options.s = false;
      options.F.getClass();
    }
    float alpha = parcel.readFloat();
    if (options.g != alpha) {
      options.F.getClass();
    }
    options.g = alpha;
    options.x = parcel.readFloat();
    options.A = parcel.readInt();
    options.B = parcel.readFloat();
    options.u = parcel.readInt();
    options.v = parcel.readInt();
    options.w = true;
    BitmapDescriptor descriptor = (BitmapDescriptor) parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
    if (descriptor != null) {
      options.icon(descriptor);
    }
    return options;
  }

  public Object[] newArray(int size) {
    return new MarkerOptions[size];
  }
}
