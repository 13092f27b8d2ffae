/*
 * Passes each update callback from a ValueAnimator to AnimatorHost.handleAnimatorUpdate, together
 * with the host and animator captured at construction and the animator the callback reports.
 */
package o;

import android.animation.ValueAnimator;

public final class DeserializationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;
    public final AnimatorHost target;

    public final ValueAnimator animator;

    /**
     * The fields are final, so the listener stays tied to one host and one animator.
     */
    public DeserializationAnimatorListener(AnimatorHost host, ValueAnimator valueAnimator) {
        this.target = host;
        this.animator = valueAnimator;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = flowStep + 115;
        flowState = i % 128;
        int i1 = i % 2;
        // Differs from AnimatorUpdateDirectListener only in which static AnimatorHost handler it
        // calls.
        AnimatorHost.handleAnimatorUpdate(this.target, this.animator, valueAnimator);
        int i2 = flowStep + 123;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }
}
