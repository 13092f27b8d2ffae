/*
 * Color helpers that blend two packed ARGB colors. toLinear takes the red, green and blue channels
 * from sRGB to linear light, they are mixed there, and toSrgb converts them back, while alpha is
 * mixed directly.
 */
package o;

public class CancelFutureOnCancel {
    /**
     * sRGB encoding is linear up to 0.0031308 and a 1/2.4 power curve above it.
     */
    private static float toSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    private static float toLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((double) ((0.055f + f) / 1.055f), 2.4000000953674316d);
    }

    // Interpolates between two ARGB colors in linear light.
    public static int blendColors(float ratio, int color1, int color2) {
        // Equal colors and ratios at or outside 0..1 return an input unchanged, so no rounding
        // drift can occur.
        if (color1 == color2) {
            return color1;
        }
        if (ratio <= 0.0f) {
            return color1;
        }
        if (ratio >= 1.0f) {
            return color2;
        }
        float a1 = ((float) ((color1 >> 24) & 255)) / 255.0f;
        float r1 = toLinear(((float) ((color1 >> 16) & 255)) / 255.0f);
        float g1 = toLinear(((float) ((color1 >> 8) & 255)) / 255.0f);
        float b1 = toLinear(((float) (color1 & 255)) / 255.0f);
        float a2 = ((float) ((color2 >> 24) & 255)) / 255.0f;
        float r2 = toLinear(((float) ((color2 >> 16) & 255)) / 255.0f);
        float g2 = toLinear(((float) ((color2 >> 8) & 255)) / 255.0f);
        float b2 = toLinear(((float) (color2 & 255)) / 255.0f);
        // Blending opaque black and white at 0.5 gives linear 0.5, which encodes to about 0.735,
        // so each channel is 188 and the result is 0xFFBCBCBC rather than 0xFF808080.
        float r = toSrgb(r1 + (r2 - r1) * ratio);
        float g = toSrgb(g1 + (g2 - g1) * ratio);
        float b = toSrgb(b1 + (b2 - b1) * ratio);
        // Alpha 1.0 rounds to 255 and shifts into the sign bit, the usual packed form of an opaque
        // color.
        return Math.round((a1 + (a2 - a1) * ratio) * 255.0f) << 24 | Math.round(r * 255.0f) << 16
                | Math.round(g * 255.0f) << 8 | Math.round(b * 255.0f);
    }
}
