package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mikepenz.iconics.IconicsDrawable;

/**
 * Stand-in for the iconics views library's image view (not served in a version that works with
 * iconics-core 5.3.0): an image view that shows an IconicsDrawable.
 */
public class IconicsImageView extends AppCompatImageView {
    public IconicsImageView(Context context) {
        super(context);
    }

    public IconicsImageView(Context context, AttributeSet attrs) {
        // Iconics attributes set in XML are ignored in this stub, unlike the library's view, which
        // builds its icon from them.
        super(context, attrs);
    }

    public void setIcon(IconicsDrawable icon) {
        setImageDrawable(icon);
    }
}
