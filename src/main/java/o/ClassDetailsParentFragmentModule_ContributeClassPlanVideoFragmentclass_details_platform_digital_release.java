/*
 * Abstract Interpolator that maps an input fraction through a table of sample values spaced evenly
 * from zero to one, blending linearly between the two neighbouring samples; subclasses supply the
 * table through the constructor.
 */
package o;

import android.view.animation.Interpolator;

abstract class ClassDetailsParentFragmentModule_ContributeClassPlanVideoFragmentclass_details_platform_digital_release implements Interpolator {
    private final float[] values;
    private final float stepSize;

    protected ClassDetailsParentFragmentModule_ContributeClassPlanVideoFragmentclass_details_platform_digital_release(float[] values) {
        this.values = values;
        this.stepSize = 1f / (values.length - 1);
    }

    // Interpolates linearly between the two table values around the input.
    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0F) return 1.0f;
        if (input <= 0.0F) return 0.0f;

        // Capped at length minus two so position plus one stays in range; with five values, input
        // 0.6 gives position 2, quantized 0.5 and difference 0.4, so the result is 40% of the way
        // from values[2] to values[3].
        final int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        final float quantized = position * stepSize;
        final float difference = (input - quantized) / stepSize;

        return values[position] + difference * (values[position + 1] - values[position]);
    }

}
