package map.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

/**
 * On animation end, hides the view and restores its original height.
 */
public final class MarkerHideAnimationListener extends AnimatorListenerAdapter {
    public final com.amap.api.maps.b_2 map;
    public final ViewGroup.LayoutParams params;
    public final int height;

    public MarkerHideAnimationListener(com.amap.api.maps.b_2 map, ViewGroup.LayoutParams params, int height) {
        super();
        this.map = map;
        this.params = params;
        this.height = height;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Alpha 0 hides the view before its layout is reset to the stored height.
        this.map.e.setAlpha(0.0f);
        this.map.e.setTranslationX(0.0f);
        this.params.height = this.height;
        this.map.e.setLayoutParams(this.params);
    }
}
