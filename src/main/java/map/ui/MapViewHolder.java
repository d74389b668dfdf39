/*
 * Pairs a View with an int visibility that starts at 2.
 */
package map.ui;

import android.view.View;

public class MapViewHolder {
    public View view;
    public int visibility = 2;
}
