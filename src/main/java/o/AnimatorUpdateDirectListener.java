/*
 * Passes each update callback from a ValueAnimator to AnimatorHost.handleDirectAnimatorUpdate,
 * together with the host and an animator captured at construction.
 */
package o;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDirectListener implements ValueAnimator.AnimatorUpdateListener {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;
    public final ValueAnimator animator;
    public final AnimatorHost target;

    /**
     * Both fields are final, so one listener stays bound to one host and one captured animator for
     * its whole life.
     */
    public AnimatorUpdateDirectListener(AnimatorHost host, ValueAnimator valueAnimator) {
        this.target = host;
        this.animator = valueAnimator;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = flowState + 95;
        flowStep = i % 128;
        int i1 = i % 2;
        // The captured animator and the one the framework passes in are handed on separately, so
        // the two can differ if this listener is registered on another animator.
        AnimatorHost.handleDirectAnimatorUpdate(this.target, this.animator, valueAnimator);
        int i2 = flowStep + 75;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }
}
