package maps.model.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Poi;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import map.ui.AMapOptionsCreator;

@RunWith(RobolectricTestRunner.class)
public class MapParcelTest {
    private static final LatLng HERE = new LatLng(30, 120);

    /**
     * Writes the fields in the exact order the creator reads them. A missing or reordered write
     * shifts every later read. In the switch array, index 0 is visible and index 5 is the info
     * window.
     */
    private static MarkerOptions marker(String title, String snippet, boolean visible, boolean infoWindow, int period, List<BitmapDescriptor> icons) {
        Parcel p = Parcel.obtain();
        p.writeParcelable(HERE, 0);
        p.writeString(title);
        p.writeString(snippet);
        p.writeFloat(0.5f);
        p.writeFloat(1f);
        p.writeInt(0);
        p.writeInt(0);
        p.writeBooleanArray(new boolean[]{visible, false, false, false, false, infoWindow, false, true});
        p.writeString("m1");
        p.writeInt(period);
        p.writeList(icons);
        p.writeFloat(0.8f);
        p.writeFloat(1f);
        p.writeInt(0);
        p.writeFloat(45f);
        p.writeInt(0);
        p.writeInt(0);
        p.writeParcelable(null, 0);
        // Rewinds to the start, or the creator would begin reading past the data.
        p.setDataPosition(0);
        return (MarkerOptions) new MarkerOptionsCreator().createFromParcel(p);
    }

    @Test
    public void creatorsRebuildOptionsInTheirWireOrder() {
        MarkerOptions options = marker("t", "s", true, false, 0, List.of(new BitmapDescriptor("a"), new BitmapDescriptor("b")));
        assertEquals(HERE, options.a);
        // A period of 0 is read back as 1.
        assertEquals(1, options.p);
        assertEquals(2, options.o.size());
        assertFalse(options.s);
        assertEquals(0.8f, options.g, 0);

        Parcel p = Parcel.obtain();
        p.writeTypedList(List.of(HERE, new LatLng(31, 121)));
        p.writeFloat(5f);
        p.writeInt(0xFF00FF00);
        p.writeInt(1);
        p.writeFloat(2f);
        p.writeFloat(0.5f);
        p.writeString("line");
        // cap and joint indexes past their tables take the last entry
        p.writeInt(4);
        p.writeInt(3);
        p.writeBooleanArray(new boolean[]{true, false, false, false, true});
        p.writeParcelable(null, 0);
        p.writeList(null);
        p.writeList(List.of(0, 1));
        p.writeList(List.of(2));
        p.writeFloat(0.7f);
        p.setDataPosition(0);
        PolylineOptions line = (PolylineOptions) new PolylineOptionsCreator().createFromParcel(p);
        assertEquals(2, line.a.size());
        assertEquals(4, line.q);
        assertEquals(3, line.r);
        // The int written after the colour comes back as p.
        assertEquals(1, line.p);
        assertEquals(2, line.u.length);
        assertEquals(0.7f, line.s, 0);

        p = Parcel.obtain();
        p.writeTypedList(List.of(HERE));
        p.writeFloat(1f);
        p.writeInt(0);
        p.writeInt(0);
        p.writeFloat(0f);
        p.writeByte((byte) 1);
        p.writeString("area");
        p.writeList(null);
        p.writeInt(3);
        p.writeByte((byte) 1);
        p.setDataPosition(0);
        // The int written after the null list comes back as j.
        assertEquals(3, ((PolygonOptions) new PolygonOptionsCreator().createFromParcel(p)).j);

        // a switch array shorter than eight leaves the switches at their defaults
        p = Parcel.obtain();
        p.writeParcelable(null, 0);
        p.writeInt(1);
        p.writeInt(2);
        p.writeBooleanArray(new boolean[]{true, true, true, true, true, true});
        p.setDataPosition(0);
        AMapOptions mapOptions = new AMapOptionsCreator().createFromParcel(p);
        // The second int becomes k.
        assertEquals(2, mapOptions.k);
        // b stays false although every switch written is true.
        assertFalse(mapOptions.b);

        p = Parcel.obtain();
        p.writeTypedList(List.of(HERE));
        p.writeFloat(3f);
        p.writeInt(1);
        p.writeInt(2);
        p.writeFloat(4f);
        p.writeByte((byte) 1);
        p.writeByte((byte) 0);
        p.writeString("arrow");
        p.setDataPosition(0);
        NavigateArrowOptions arrow = (NavigateArrowOptions) new NavigateArrowOptionsCreator().createFromParcel(p);
        assertEquals("arrow", arrow.h);
        // The two bytes come back as the booleans f (true) and g (false).
        assertTrue(arrow.f);
        assertFalse(arrow.g);

        p = Parcel.obtain();
        p.writeString("shop");
        p.writeParcelable(HERE, 0);
        p.writeString("p1");
        p.setDataPosition(0);
        // A Poi is read as name, coordinate, then id.
        Poi poi = (Poi) new PoiCreator().createFromParcel(p);
        assertEquals("shop", poi.name);
        assertEquals(HERE, poi.coordinate);
    }

    @Test
    public void markerHandleReadsAndWritesThroughItsHost() {
        GLMapState state = new GLMapState(100, 100);
        state.setMapGeoCenter(1 << 27, 1 << 27);
        GLMapEngine host = new GLMapEngine(state);
        MarkerOptions options = marker("title", "snippet", false, true, 5, null);
        // The handle keeps the options and the id "m1". Its getters and setters go through the
        // host's marker table under that id.
        MarkerProxy marker = new MarkerProxy(host, options, "m1");
        assertEquals("title", marker.getTitle());
        assertEquals("snippet", marker.getSnippet());
        assertFalse(marker.isVisible());

        LatLng there = new LatLng(31, 121);
        marker.setPosition(there);
        assertEquals(there, marker.getPosition());
        // setPosition stores the handle's own options object in the host under "m1".
        assertEquals(options, host.markers.get("m1"));
        marker.setRotation(90);
        assertEquals(90f, host.markers.get("m1").B, 0);

        // view-mode markers are placed by screen pixels
        options.w = true;
        options.u = 50;
        options.v = 50;
        // Screen point 50,50 is the centre of the 100×100 state, so it maps to the geo centre set
        // above, which reads back as longitude 0 and latitude 0.
        assertEquals(0, marker.getPosition().longitude, 1e-6);
        assertEquals(0, marker.getPosition().latitude, 1e-6);

        host.infoWindowsShown.add("m1");
        // With the info window shown, the toggle hides it and also drops the marker from the
        // host's table.
        marker.toggleInfoWindow();
        assertTrue(host.infoWindowsShown.isEmpty());
        assertNull(host.markers.get("m1"));
    }
}
