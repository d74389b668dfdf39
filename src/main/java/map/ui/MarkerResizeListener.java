/*
 * Copies each frame's animated value into the view's layout height, so the view grows or shrinks
 * with the animation.
 */
package map.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class MarkerResizeListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.amap.api.maps.SwipeDismissHelper dismiss;
    public final ViewGroup.LayoutParams params;

    public MarkerResizeListener(com.amap.api.maps.SwipeDismissHelper dismiss, ViewGroup.LayoutParams params) {
        this.dismiss = dismiss;
        this.params = params;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Needs an Integer animated value, as from ValueAnimator.ofInt; a Float would throw
        // ClassCastException.
        this.params.height = (Integer) valueAnimator.getAnimatedValue();
        this.dismiss.view.setLayoutParams(this.params);
    }
}
