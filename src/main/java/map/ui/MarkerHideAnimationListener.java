/*
 * When a hide animation ends, makes the view fully transparent, resets its horizontal offset and
 * restores its stored height.
 */
package map.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

public final class MarkerHideAnimationListener extends AnimatorListenerAdapter {
    public final com.amap.api.maps.SwipeDismissHelper dismiss;
    public final ViewGroup.LayoutParams params;
    /**
     * Height to restore, supplied by whoever creates this listener.
     */
    public final int height;

    public MarkerHideAnimationListener(com.amap.api.maps.SwipeDismissHelper dismiss, ViewGroup.LayoutParams params, int height) {
        super();
        this.dismiss = dismiss;
        this.params = params;
        this.height = height;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.dismiss.view.setAlpha(0.0f);
        this.dismiss.view.setTranslationX(0.0f);
        this.params.height = this.height;
        // Changing the params alone does not lay the view out again; setLayoutParams applies the
        // restored height.
        this.dismiss.view.setLayoutParams(this.params);
    }
}
