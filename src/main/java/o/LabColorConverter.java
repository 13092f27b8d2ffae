package o;

import android.graphics.Color;

/**
 Utility class for conversions between RGB, CIE XYZ and CIE LAB lightness.
 */
final class LabColorConverter {

    /**
     * BRADFORD_MATRIX and BRADFORD_INVERSE are not read by any method shown here.
     */
    static final float[][] BRADFORD_MATRIX = new float[][] {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    static final float[][] BRADFORD_INVERSE = new float[][] {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };
    static final float[] WHITE_POINT = new float[] {95.047f, 100f, 108.883f};
    /**
     * Rows give X, Y and Z from linear sRGB on a 0-100 scale. The middle row is the luminance
     * weights, and it sums to 1, so white gives Y = 100.
     */
    static final float[][] RGB_TO_XYZ = new float[][] {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     Converts from the CIE LAB color space to standard RGB represented as an integer.

     @param lightness The L value in LAB (0-100).
     @return A integer RGB.
     */
    static int lightnessToColor(float lightness) {
        // Lightness below 1 or above 99 is clamped straight to pure black or pure white.
        if (lightness < 1) {
            return Color.BLACK;
        } else if (lightness > 99) {
            return Color.WHITE;
        }

        final float y;
        // Example: L = 50 gives fy ≈ 0.5690 and y ≈ 0.1842.
        final float fy = (lightness + 16) / 116;
        if (lightness > 8) {
            y = fy * fy * fy;
        } else {
            // 903.2963 is the CIE kappa constant. The linear segment is used near black, where the
            // cube curve is not used.
            y = lightness / 903.2963f;
        }

        // Only L is known, so a* and b* are taken as zero. That makes fx = fz = fy, and the result
        // is a neutral gray.
        final float fx = fy;
        final float fz = fy;
        final float fxCube = fx * fx * fx;
        final float fzCube = fz * fz * fz;

        // 0.008856452 is the CIE epsilon constant. At or below it, the linear inverse is used
        // instead of the cube.
        final boolean xThresh = fxCube > 0.008856452f;
        final boolean zThresh = fzCube > 0.008856452f;

        final float x = xThresh ? fxCube : (116 * fx - 16) / 903.2963f;
        final float z = zThresh ? fzCube : (116 * fz - 16) / 903.2963f;

        // Normalised X, Y and Z are scaled by the D65 white point. This puts them on the 0-100
        // scale that xyzToColor receives.
        return androidx.core.graphics.ColorUtils.XYZToColor(x * WHITE_POINT[0], y * WHITE_POINT[1], z * WHITE_POINT[2]);
    }

    /**
     Returns the L (Lightness) value in the CIE LAB color space.

     @param color RGB color as an integer.
     @return CIE LAB L value (0-100).
     */
    static float colorToLightness(int color) {
        return yToLightness(colorToY(color));
    }

    /**
     * Y is on a 0-100 scale. Example: Y = 18.42 gives factor 0.1842, cube root 0.569 and L ≈ 50.
     */
    static float yToLightness(float y) {
        final float factor = y / 100f;
        if (factor <= 0.008856452f) {
            return factor * 903.2963f;
        } else {
            return (float)Math.cbrt(factor) * 116f - 16;
        }
    }

    /**
     Returns the Y value in the CIE XYZ color space.

     @param color RGB color as an integer.
     @return CIE XYZ Y value (0-100).
     */
    static float colorToY(int color) {
        final float r = channelToLinear(Color.red(color));
        final float g = channelToLinear(Color.green(color));
        final float b = channelToLinear(Color.blue(color));

        // Only the Y row of the matrix is needed here.
        return r * RGB_TO_XYZ[1][0] + g * RGB_TO_XYZ[1][1] + b * RGB_TO_XYZ[1][2];
    }

    /**
     Converts from the RGB Integer to XYZ represented as an array of floats.

     @param color The RGB value.
     @param dest  An array to store the result.
     */
    static void colorToXyz(int color, float[] dest) {
        final float r = channelToLinear(Color.red(color));
        final float g = channelToLinear(Color.green(color));
        final float b = channelToLinear(Color.blue(color));
        dest[0] = r * RGB_TO_XYZ[0][0] + g * RGB_TO_XYZ[0][1] + b * RGB_TO_XYZ[0][2];
        dest[1] = r * RGB_TO_XYZ[1][0] + g * RGB_TO_XYZ[1][1] + b * RGB_TO_XYZ[1][2];
        dest[2] = r * RGB_TO_XYZ[2][0] + g * RGB_TO_XYZ[2][1] + b * RGB_TO_XYZ[2][2];
    }

    /**
     * This is the inverse of yToLightness, returning Y on a 0-100 scale. It uses the same L > 8
     * split as lightnessToColor.
     */
    static float lightnessToY(float lightness) {
        // Compute Y
        final float y;
        if (lightness > 8) {
            y = (float)Math.pow((lightness + 16.0) / 116.0, 3.0);
        } else {
            y = lightness / 903.2963f;
        }

        return y * 100f;
    }

    /**
     Converts from R, G, or B to linear representation.

     @param channel The current R, G, or B value to convert.
     @return The linear representation of the provided color.
     */
    static float channelToLinear(int channel) {
        // Applies the sRGB transfer curve, scaled to 0-100. Example: 128 gives c ≈ 0.502, which
        // yields ≈ 21.6.
        final float c = channel / 255f;
        return 100f * (c <= 0.04045f
                ? c / 12.92f
                : (float)Math.pow((c + 0.055f) / 1.055f, 2.4f));
    }

    /**
     * The factor is not clamped. 0 gives a, 1 gives b, and values outside 0-1 extrapolate.
     */
    static float lerp(float a, float b, float factor) {
        return a + (b - a) * factor;
    }

}
