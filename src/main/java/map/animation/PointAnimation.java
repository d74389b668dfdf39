/*
 * Eases a 2D point between a start and an end. It is valid when both ends are set and either axis
 * moves by more than 1.0E-4. Callers read startX, endX and value to place the point themselves.
 */
package map.animation;

public class PointAnimation extends EasingAnimation {
    public double startX = 0.0D;
    public double startY = 0.0D;
    public double endX = 0.0D;
    public double endY = 0.0D;

    public PointAnimation() {
        reset();
    }

    @Override
    public void computeResult() {
        valid = false;
        if (hasStart && hasEnd) {
            double deltaX = endX - startX;
            double deltaY = endY - startY;
            // Movement on one axis is enough, e.g. (0,0) to (0,5) is valid.
            if (Math.abs(deltaX) > 1.0E-4D || Math.abs(deltaY) > 1.0E-4D) {
                valid = true;
            }
        }

        finished = true;
    }

    @Override
    public void reset() {
        super.reset();
        startX = 0.0D;
        startY = 0.0D;
        endX = 0.0D;
        endY = 0.0D;
    }

    public void setStart(double x, double y) {
        startX = x;
        startY = y;
        hasStart = true;
        finished = false;
    }

    public void setEnd(double x, double y) {
        endX = x;
        endY = y;
        hasEnd = true;
        finished = false;
    }
}
