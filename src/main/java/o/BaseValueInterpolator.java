package o;

import android.view.animation.Interpolator;

/**
 * A {@link Interpolator} of which the interpolation value can be acquired at runtime.
 */
public abstract class BaseValueInterpolator implements Interpolator {

    /**
     * Lets callers read the value without supplying an input fraction.
     */
    public abstract float getValue();
}
