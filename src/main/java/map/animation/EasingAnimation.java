/*
 * Base for values that travel from a start to an end along an easing curve. Subclasses decide in
 * computeResult whether their endpoints describe real motion. isReady runs that check lazily and
 * caches it through finished. applyInterpolation turns a linear fraction into the eased fraction
 * stored in value, which subclasses use to blend start and end.
 */
package map.animation;

public abstract class EasingAnimation {
    /**
     * Selects the curve: 0 linear, 1 ease-in, 2 ease-out, 3 cosine ease-in-out, 4 piecewise, 5
     * overshooting, 6 triangle wave; any other value gives 0.
     */
    public int interpolator = 0;
    public boolean valid = false;
    public boolean hasStart = false;
    public boolean hasEnd = false;
    /**
     * True once computeResult has run for the current endpoints; subclass setters clear it.
     */
    public boolean finished = false;
    /**
     * Exponent scale for curves 1 and 2; at 1.0 both are quadratic.
     */
    public float factor = 1.0F;
    public float value;

    public abstract void computeResult();

    public boolean isReady() {
        if (!finished) {
            computeResult();
        }

        return finished && valid;
    }

    public void reset() {
        factor = 1.0F;
        interpolator = 0;
        finished = false;
        valid = false;
        hasStart = false;
        hasEnd = false;
    }

    // Maps a linear fraction through the easing curve selected by interpolator.
    public void applyInterpolation(float input) {
        switch(interpolator){
            case 0:
                break;
            case 1:
                input = (float)Math.pow(input, 2.0F * factor);
                break;
            case 2:
                if (factor == 1.0F) {
                    input = 1.0F - input;
                    input = 1.0F - input * input;
                } else {
                    input = (float)(1.0 - Math.pow((double)(1.0F - input), (double)(2.0F * factor)));
                }
                break;
            case 3:
                // Example: input 0 gives cos(pi)/2 + 0.5 = 0, and input 1 gives cos(2pi)/2 + 0.5 =
                // 1.
                input = (float)(Math.cos((input + 1.0F) * 3.141592653589793) / 2.0 + 0.5);
                break;
            case 4:
                input = 1.1226F * input;
                if (input < 0.3535F) {
                    input = cubicEase(input);
                } else {
                    if (input < 0.7408F) {
                        input = 0.7F + cubicEase(input - 0.54719F);
                    } else if (input < 0.9644F) {
                        input = 0.9F + cubicEase(input - 0.8526F);
                    } else {
                        input = 0.95F + cubicEase(input - 1.0435F);
                    }
                }
                break;
            case 5:
                float shifted = input - 1.0F;
                // Example: input 0.5 gives shifted -0.5 and (2 - 1.5) * 0.25 + 1 = 1.125, so the
                // curve overshoots 1 before settling at 1.
                input = (2.0F + 3.0F * shifted) * (shifted * shifted) + 1.0F;
                break;
            case 6:
                // Example: 0.25 maps to 1, 0.5 to 0, 0.75 to 1 and 1 to 0; inputs outside 0 to 1
                // give 0.
                if (input < 0.0F) {
                    input = 0.0F;
                } else if (input < 0.25F) {
                    input *= 4.0F;
                } else if (input < 0.5F) {
                    input = 2.0F - input * 4.0F;
                } else if (input < 0.75F) {
                    input = input * 4.0F - 2.0F;
                } else if (input <= 1.0F) {
                    input = 4.0F - input * 4.0F;
                } else {
                    input = 0.0F;
                }
                break;
            default:
                input = 0.0F;
        }

        value = input;
    }

    public static float cubicEase(float value) {
        return value * value * 8.0F;
    }
}
