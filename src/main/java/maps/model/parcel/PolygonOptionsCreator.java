/*
 * Rebuilds a PolygonOptions from a Parcel in the writer's order: points, a float, two ints, a
 * z-index, a visibility byte, a string, a HoleOption list, a mode index and a final byte. Each
 * value is read from the parcel before any step that can throw, and those steps sit in catch
 * blocks. A failure while applying points or holes therefore leaves the read position aligned for
 * the remaining fields.
 */
package maps.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;

import enums.EnumValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class PolygonOptionsCreator implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    PolygonOptions polygonOptions = new PolygonOptions();
    ArrayList pointList = new ArrayList();
    parcel.readTypedList(pointList, LatLng.CREATOR);
    float strokeWidth = parcel.readFloat();
    int strokeColor = parcel.readInt();
    int fillColor = parcel.readInt();
    float zIndex = parcel.readFloat();
    boolean visible = parcel.readByte() == 1;
    // The list is copied into an array of the same size, then added in one addAll call.
    LatLng[] latLngs = new LatLng[pointList.size()];
    for (int i = 0; i < pointList.size(); ++i) {
      latLngs[i] = (LatLng) pointList.get(i);
    }
    try {
      polygonOptions.a.addAll(Arrays.asList(latLngs));
      polygonOptions.m.getClass();
      polygonOptions.c();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    polygonOptions.b = strokeWidth;
    polygonOptions.c = strokeColor;
    polygonOptions.d = fillColor;
    float previousZIndex = polygonOptions.e;
    // only true when the previous z-index is NaN
    if (previousZIndex != previousZIndex) {
      polygonOptions.m.getClass();
    }
    polygonOptions.e = zIndex;
    polygonOptions.f = visible;
    polygonOptions.h = parcel.readString();
    ArrayList holeOptionList = new ArrayList();
    parcel.readList(holeOptionList, HoleOption.class.getClassLoader());
    try {
      Iterator holeIterator = holeOptionList.iterator();
      while (holeIterator.hasNext()) {
        HoleOption holeOption = (HoleOption) holeIterator.next();
        polygonOptions.g.add(holeOption);
      }
      // c() runs again after the holes are added, as it did after the points.
      polygonOptions.c();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    int paintMode = parcel.readInt();
    int[] modes = EnumValues.polygonModes();
    // The index is clamped to the table: a value at or above its length takes the last mode.
    paintMode = modes[Math.max(0, Math.min(paintMode, modes.length - 1))];
    // A table entry of 0 leaves j and l untouched; an entry of 3 sets j to 3 and l to 2.
    if (paintMode != 0) {
      polygonOptions.j = paintMode;
      polygonOptions.l = paintMode - 1;
    }
    polygonOptions.i = parcel.readByte() == 1;
    return polygonOptions;
  }

  @Override
  public Object[] newArray(int size) {
    return new PolygonOptions[size];
  }
}
