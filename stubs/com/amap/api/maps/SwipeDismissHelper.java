package com.amap.api.maps;

import android.view.View;

/**
 * Stand-in for the map SDK's swipe-to-dismiss helper (the map SDK is not served with the members
 * the code calls): view is the view being dismissed.
 */
public class SwipeDismissHelper {
    public final View view;

    public SwipeDismissHelper(View view) {
        this.view = view;
    }
}
