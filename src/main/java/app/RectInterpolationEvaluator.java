/*
 * Animator evaluator that moves each edge of a Rect linearly from the start Rect to the end Rect.
 * The int cast truncates toward zero, so a left edge going from 0 to 10 at fraction 0.55 gives 5.
 */
package app;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectInterpolationEvaluator implements TypeEvaluator {
    private Rect reusableRect;

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        return interpolateRect(f, (Rect) obj, (Rect) obj2);
    }

    public Rect interpolateRect(float f, Rect rect, Rect rect2) {
        int i = rect.left + ((int) ((rect2.left - rect.left) * f));
        int i2 = rect.top + ((int) ((rect2.top - rect.top) * f));
        int i3 = rect.right + ((int) ((rect2.right - rect.right) * f));
        int i4 = rect.bottom + ((int) ((rect2.bottom - rect.bottom) * f));
        // When reusableRect is set, that one object is overwritten and returned, so every result
        // aliases it; otherwise each call allocates a new Rect.
        Rect rect3 = this.reusableRect;
        if (rect3 == null) {
            return new Rect(i, i2, i3, i4);
        }
        rect3.set(i, i2, i3, i4);
        return this.reusableRect;
    }
}
