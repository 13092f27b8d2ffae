/*
 * Animation TypeEvaluator for packed ARGB ints: evaluate() unboxes the start and end Integers,
 * interpolateColor() blends the four channels and repacks them, and getInstance() returns one
 * shared instance.
 */
package app;

import android.animation.TypeEvaluator;

// Interpolates ARGB colors, blending the RGB channels in linear (gamma 2.2) space.
public class GammaColorEvaluator implements TypeEvaluator {
    private static final GammaColorEvaluator instance = new GammaColorEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer colors; any other type fails the cast.
        return interpolateColor(fraction, (Integer) startValue, (Integer) endValue);
    }

    public static GammaColorEvaluator getInstance() {
        return instance;
    }

    public Integer interpolateColor(float fraction, Integer startValue, Integer endValue) {
        int startColor = startValue;
        // Alpha is interpolated linearly and is not converted to or from gamma space, unlike the
        // three colour channels.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
        int endColor = endValue;
        float startRed = (float) Math.pow((startColor >> 16 & 0xff) / 255.0F, 2.2);
        float startGreen = (float) Math.pow((startColor >> 8 & 0xff) / 255.0F, 2.2);
        float startBlue = (float) Math.pow((startColor & 0xff) / 255.0F, 2.2);
        float endRed = (float) Math.pow((endColor >> 16 & 0xff) / 255.0F, 2.2);
        float endGreen = (float) Math.pow((endColor >> 8 & 0xff) / 255.0F, 2.2);
        float endBlue = (float) Math.pow((endColor & 0xff) / 255.0F, 2.2);
        // 0.4545... is 1/2.2, which turns the blended linear value back into gamma space; for
        // example, halfway from black to white gives 0.5^(1/2.2), about 0.73, so red rounds to
        // 186.
        float red = (float) Math.pow(startRed + (endRed - startRed) * fraction, 0.45454545454545453);
        float green = (float) Math.pow(startGreen + (endGreen - startGreen) * fraction, 0.45454545454545453);
        float blue = (float) Math.pow(startBlue + (endBlue - startBlue) * fraction, 0.45454545454545453);
        // Each channel is rounded to the range 0 to 255 and shifted into its byte, with alpha in
        // the top 8 bits.
        return Math.round((startAlpha + ((endColor >> 24 & 0xff) / 255.0F - startAlpha) * fraction) * 255.0F) << 24
                | Math.round(red * 255.0F) << 16 | Math.round(green * 255.0F) << 8 | Math.round(blue * 255.0F);
    }
}
