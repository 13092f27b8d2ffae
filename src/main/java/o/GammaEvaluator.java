/*
 * Blends two packed ARGB colors by a fraction. The color channels are decoded from sRGB to linear,
 * interpolated there and re-encoded, while alpha is interpolated directly.
 */
package o;

public class GammaEvaluator {
    // Converts a linear color component to sRGB.
    private static float cancel(float f) {
        // Below the 0.0031308 threshold the curve is a straight line; above it, the value is
        // raised to the 1/2.4 power, scaled by 1.055, then reduced by 0.055.
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow((double) f, 0.4166666567325592d) * 1.055f) - 0.055f);
    }

    // Converts an sRGB color component to linear.
    private static float cancelAll(float f) {
        // This is the inverse of cancel: a linear segment up to 0.04045, otherwise the offset and
        // scaled value raised to the 2.4 power.
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((double) ((f + 0.055f) / 1.055f), 2.4000000953674316d);
    }

    // Blends two ARGB colors, interpolating the color channels in linear space.
    public static int valueOf(float fraction, int startColor, int endColor) {
        // Identical colors return unchanged, whatever the fraction.
        if (startColor == endColor) {
            return startColor;
        }
        // Shifting then masking with 255 isolates each byte; the mask also strips the sign bits
        // that >> copies down when alpha is 128 or more.
        float startA = ((float) ((startColor >> 24) & 255)) / 255.0f;
        float startR = ((float) ((startColor >> 16) & 255)) / 255.0f;
        float startG = ((float) ((startColor >> 8) & 255)) / 255.0f;
        float startB = ((float) (startColor & 255)) / 255.0f;
        float endA = ((float) ((endColor >> 24) & 255)) / 255.0f;
        float endR = ((float) ((endColor >> 16) & 255)) / 255.0f;
        float endG = ((float) ((endColor >> 8) & 255)) / 255.0f;
        float endB = ((float) (endColor & 255)) / 255.0f;
        float linearStartR = cancelAll(startR);
        float linearStartG = cancelAll(startG);
        float linearStartB = cancelAll(startB);
        float linearEndR = cancelAll(endR);
        float linearEndG = cancelAll(endG);
        float linearEndB = cancelAll(endB);
        // Example: black to white at 0.5 gives linear 0.5, which encodes to about 0.735, so the
        // channel becomes 188 rather than 128.
        float red = cancel(linearStartR + ((linearEndR - linearStartR) * fraction));
        float green = cancel(linearStartG + ((linearEndG - linearStartG) * fraction));
        float blue = cancel(linearStartB + ((linearEndB - linearStartB) * fraction));
        float alpha = startA + (fraction * (endA - startA));
        return Math.round(blue * 255.0f) | (Math.round(alpha * 255.0f) << 24) | (Math.round(red * 255.0f) << 16) | (Math.round(green * 255.0f) << 8);
    }
}
