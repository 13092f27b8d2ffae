/*
 * Static math helpers: convert() multiplies a raw value by a phase and two constants, and
 * getDamping() returns a precomputed log ratio.
 */
package o;

public final class ForceUnits {
    /**
     * ln(0.78)/ln(0.9), about 2.358, the exponent n for which 0.9^n equals 0.78.
     */
    private static final float DAMPING = (float) (Math.log(0.78d) / Math.log(0.9d));

    public static final float convert(float rawValue, float phase) {
        return compute(rawValue, phase);
    }

    public static final float getDamping() {
        return DAMPING;
    }

    private static final float compute(float rawValue, float phase) {
        return phase * 386.0878F * 160.0F * rawValue;
    }
}
