/*
 * Integer identifiers for drawable resources, including blue and gray variants of the switch thumb
 * and track.
 */
package com.chen.apilibrary;

public final class R$drawable {
    private R$drawable() {
    }

    public static final int arrow_right = 2131165291;
    public static final int ic_back = 2131165479;
    public static final int shape_loading_bg = 2131165689;
    /**
     * Plain, blue and gray variants come in matching thumb and track triples.
     */
    public static final int switch_thumb = 2131165696;
    public static final int switch_thumb_blue = 2131165697;
    public static final int switch_thumb_gray = 2131165698;
    public static final int switch_track = 2131165702;
    public static final int switch_track_blue = 2131165703;
    public static final int switch_track_gray = 2131165704;
}
