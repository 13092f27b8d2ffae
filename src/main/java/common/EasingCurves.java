/*
 * Holds easing curves that are built once, when the class loads, and returns the same shared
 * object on every call.
 */
package common;

/**
 * Easing curves built from cubic control points, plus an identity curve.
 */
public final class EasingCurves {
    /**
     * Returns its input unchanged, so a progress of 0.3 maps to 0.3.
     */
    private static final EasingCurve linear = f -> identity(f);
    /**
     * The four floats go to CubicCurve in the order written.
     */
    private static final EasingCurve curveA = new CubicCurve(0.4f, 0.0f, 0.2f, 1.0f);
    private static final EasingCurve curveB = new CubicCurve(0.0f, 0.0f, 0.2f, 1.0f);
    private static final EasingCurve curveC = new CubicCurve(0.4f, 0.0f, 1.0f, 1.0f);

    public static final EasingCurve curveB() {
        return curveB;
    }

    public static final EasingCurve linear() {
        return linear;
    }

    public static final EasingCurve curveA() {
        return curveA;
    }

    private static final float identity(float f) {
        return f;
    }
}
