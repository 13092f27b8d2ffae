/*
 * Static helpers that pass their arguments unchanged to Android graphics constructors for RGB
 * transfer parameters, RGB color spaces and blend-mode color filters, next to three empty methods.
 */
package o;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public final class ColorSpaceFactory {
    /** Intentionally empty. */
    public static void noOp() {}

    /**
     * Parameters a through g go, in order, to the coefficients of the parametric transfer
     * function.
     */
    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }

    public static ColorSpace.Rgb createRgb(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters function) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, function);
    }

    /**
     * Unlike createRgb, this takes explicit oetf and eotf functions plus the valid component range
     * from min to max.
     */
    public static ColorSpace.Rgb createRgbWithFunctions(String name, float[] primaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }

    /** Intentionally empty. */
    public static void stub() {}

    /**
     * BlendModeColorFilter is only available from Android API level 29, so callers must check the
     * level on older devices.
     */
    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    /** Intentionally empty. */
    public static void placeholder() {}
}
