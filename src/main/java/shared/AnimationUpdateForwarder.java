/*
 * Forwards each value-animator frame to AnimationHost.handleUpdate together with the host captured
 * at construction, and recomputes two static counters on every frame without using them for what
 * gets forwarded.
 */
package shared;

import android.animation.ValueAnimator;

public final class AnimationUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    // Call counters advanced on every update.
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * Host passed to handleUpdate on every frame; it is public and final, so it is fixed for the
     * listener's whole life.
     */
    public final AnimationHost factory;

    public AnimationUpdateForwarder(AnimationHost factory) {
        this.factory = factory;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i2 = sequence + 119;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
            AnimationHost.handleUpdate(this.factory, valueAnimator);
        } else {
            AnimationHost.handleUpdate(this.factory, valueAnimator);
            int i3 = 68 / 0;
        }
        int i7 = sequence + 43;
        lastSequence = i7 % 128;
        int i8 = i7 % 2;
    }
}
