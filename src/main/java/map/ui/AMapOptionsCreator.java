/*
 * Rebuilds an options object from a Parcel, reading a camera position, two ints and a boolean
 * array in that fixed order.
 */
package map.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.model.CameraPosition;

public class AMapOptionsCreator implements Parcelable.Creator {
    @Override
    public AMapOptions createFromParcel(Parcel parcel) {
        AMapOptions aMapOptions = new AMapOptions();
        // Reads must follow the order in which the parcel was written, or every later value is
        // misread.
        CameraPosition cameraPosition = (CameraPosition) parcel.readParcelable(CameraPosition.class.getClassLoader());
        aMapOptions.a = parcel.readInt();
        aMapOptions.k = parcel.readInt();
        aMapOptions.h = cameraPosition;
        boolean[] createBooleanArray = parcel.createBooleanArray();
        // A null or shorter array leaves all eight flags as the constructor set them.
        if (createBooleanArray != null && createBooleanArray.length >= 8) {
            aMapOptions.b = createBooleanArray[0];
            aMapOptions.c = createBooleanArray[1];
            aMapOptions.d = createBooleanArray[2];
            aMapOptions.e = createBooleanArray[3];
            aMapOptions.f = createBooleanArray[4];
            aMapOptions.g = createBooleanArray[5];
            aMapOptions.i = createBooleanArray[6];
            aMapOptions.j = createBooleanArray[7];
        }
        return aMapOptions;
    }

    @Override
    public Object[] newArray(int i) {
        return new AMapOptions[i];
    }
}
