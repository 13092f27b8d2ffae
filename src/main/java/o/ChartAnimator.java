/*
 * Holds horizontal and vertical scale factors, both starting at 1.0 and read through getters, and
 * can keep an animator update listener passed at construction.
 */
package o;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;
    private ValueAnimator.AnimatorUpdateListener updateListener;

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public ChartAnimator() {
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        this.updateListener = animatorUpdateListener;
    }
}
