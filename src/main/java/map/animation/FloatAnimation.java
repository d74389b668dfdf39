/*
 * Eases one float between a start and an end value; it counts as valid only when both ends are set
 * and differ by more than 1.0E-4.
 */
package map.animation;

public class FloatAnimation extends EasingAnimation {
    public float startValue;
    public float endValue;

    public FloatAnimation() {
        reset();
    }

    @Override
    public void computeResult() {
        valid = false;
        if (hasStart && hasEnd && (double)Math.abs(endValue - startValue) > 1.0E-4D) {
            valid = true;
        }

        finished = true;
    }

    @Override
    public void reset() {
        super.reset();
        startValue = 0.0F;
        endValue = 0.0F;
    }

    public float getValue() {
        // Blends with the eased fraction, e.g. start 10, end 20 and value 0.25 give 12.5.
        return (endValue - startValue) * value + startValue;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
        hasStart = true;
        // Clearing finished makes the next isReady check validity again.
        finished = false;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
        hasEnd = true;
        finished = false;
    }
}
