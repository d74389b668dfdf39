/*
 * Rebuilds a MyLocationStyle from a Parcel, reading an icon, two floats, two ints, a float, an
 * int, a long and a one-element flag array in that exact order, which must match the writer.
 */
package maps.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.MyLocationStyle;

public class MyLocationStyleCreator implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.a = ((BitmapDescriptor) parcel.readParcelable(
        BitmapDescriptor.class.getClassLoader()));
    float strokeWidth = parcel.readFloat();
    float radiusFillColor = parcel.readFloat();
    myLocationStyle.b = strokeWidth;
    myLocationStyle.c = radiusFillColor;
    myLocationStyle.d = parcel.readInt();
    myLocationStyle.e = parcel.readInt();
    myLocationStyle.f = parcel.readFloat();
    myLocationStyle.g = parcel.readInt();
    myLocationStyle.h = parcel.readLong();
    // readBooleanArray throws unless the written array also has length 1.
    boolean[] visibility = new boolean[1];
    parcel.readBooleanArray(visibility);
    myLocationStyle.i = visibility[0];
    return myLocationStyle;
  }

  public Object[] newArray(int size) {
    return new MyLocationStyle[size];
  }
}
