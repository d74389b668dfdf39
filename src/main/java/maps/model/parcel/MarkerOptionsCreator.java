package maps.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads fields in the exact order they were written; any change here must match the writer, or
 * every later field is misread.
 */
public class MarkerOptionsCreator implements Parcelable.Creator {
  public Object createFromParcel(Parcel localParcel) {
    MarkerOptions watchServiceOptions = new MarkerOptions();
    watchServiceOptions.f((LatLng) localParcel.readParcelable(LatLng.class.getClassLoader()));
    watchServiceOptions.c = localParcel.readString();
    watchServiceOptions.d = localParcel.readString();
    float f1 = localParcel.readFloat();
    float f2 = localParcel.readFloat();
    watchServiceOptions.e = f1;
    watchServiceOptions.f = f2;
    int m = localParcel.readInt();
    int n = localParcel.readInt();
    watchServiceOptions.m = m;
    watchServiceOptions.n = n;
    // Eight flags are packed into one boolean array; the index order is part of the wire format.
    boolean[] booleanArray = new boolean[8];
    localParcel.readBooleanArray(booleanArray);
    watchServiceOptions.i = booleanArray[0];
    watchServiceOptions.h = booleanArray[1];
    watchServiceOptions.q = booleanArray[2];
    watchServiceOptions.c();
    watchServiceOptions.r = booleanArray[3];
    watchServiceOptions.y = booleanArray[4];
    watchServiceOptions.z = booleanArray[5];
    watchServiceOptions.C = booleanArray[6];
    watchServiceOptions.s = booleanArray[7];
    watchServiceOptions.k = localParcel.readString();
    int periodMs = localParcel.readInt();
    // The period is clamped to at least 1, so 0 or negative values read as 1.
    if (periodMs <= 1) {
      watchServiceOptions.p = 1;
    } else {
      watchServiceOptions.p = periodMs;
    }
    List<BitmapDescriptor> iconList = localParcel.readArrayList(BitmapDescriptor.class.getClassLoader());
    // A non-empty icon list clears flag s, overriding the value read from the array above.
    if (iconList != null && iconList.size() > 0) {
      watchServiceOptions.o = (ArrayList<BitmapDescriptor>) iconList;
      watchServiceOptions.s = false;
      watchServiceOptions.F.getClass();
    }
    float alpha = localParcel.readFloat();
    if (watchServiceOptions.g != alpha) {
      watchServiceOptions.F.getClass();
    }
    watchServiceOptions.g = alpha;
    watchServiceOptions.x = localParcel.readFloat();
    watchServiceOptions.A = localParcel.readInt();
    watchServiceOptions.B = localParcel.readFloat();
    int offsetGcj02X = localParcel.readInt();
    int offsetGcj02Y = localParcel.readInt();
    watchServiceOptions.u = offsetGcj02X;
    watchServiceOptions.v = offsetGcj02Y;
    // The parcel always carries pixel offsets, so the position is resolved through the projection
    // after unparcelling.
    watchServiceOptions.w = true;
    BitmapDescriptor descriptor = (BitmapDescriptor) localParcel.readParcelable(BitmapDescriptor.class.getClassLoader());
    // A null icon leaves the default icon in place.
    if (descriptor != null) {
      watchServiceOptions.e(descriptor);
    }
    return watchServiceOptions;
  }

  public Object[] newArray(int paramInt) {
    return new MarkerOptions[paramInt];
  }
}
