package com.amap.api.maps;

import android.view.View;

/**
 * Stand-in for the map SDK's swipe-to-dismiss helper (the map SDK is not served with the members
 * the code calls): e is the view being dismissed.
 */
public class b_2 {
    public final View e;

    public b_2(View view) {
        this.e = view;
    }
}
