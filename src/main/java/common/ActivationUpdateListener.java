/*
 * Forwards each frame of a ValueAnimator to ActivationAnimator.onActivateAnimationStep. It passes
 * the activation animator and target animator captured at construction, together with the animator
 * that fired the update. The static counters are rewritten on every frame.
 */
package common;

import android.animation.ValueAnimator;

public final class ActivationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Counters whose parity decides the guarded branches below.
    private static int flowState;
    private static int flowSeed = 1;
    public final ActivationAnimator action;
    public final ValueAnimator target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int ignored = 2 % 2;
        int step = flowState + 3;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ActivationAnimator.onActivateAnimationStep(this.action, this.target, valueAnimator);
            int fault = 71 / 0;
        } else {
            ActivationAnimator.onActivateAnimationStep(this.action, this.target, valueAnimator);
        }
        int next = flowState + 9;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 81 / 0;
        }
    }

    /**
     * Stores the pair that every later frame hands to the step method unchanged.
     */
    public ActivationUpdateListener(ActivationAnimator action, ValueAnimator target) {
        this.action = action;
        this.target = target;
    }
}
