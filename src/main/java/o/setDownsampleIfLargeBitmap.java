/*
 * Animator update listener that passes each frame, together with its target, to the static
 * setEnsureTranscoderLibraryLoaded.cancelAll.
 */
package o;

import android.animation.ValueAnimator;

public final class setDownsampleIfLargeBitmap implements ValueAnimator.AnimatorUpdateListener {
    private static int counter = 1;
    private static int lastState;
    public final setEnsureTranscoderLibraryLoaded target;

    public setDownsampleIfLargeBitmap(setEnsureTranscoderLibraryLoaded target) {
        this.target = target;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = lastState + 83;
        counter = i % 128;
        int i1 = i % 2;
        setEnsureTranscoderLibraryLoaded.cancelAll(this.target, valueAnimator);
        // lastState is never written in this class and starts at 0, so i2 is 73, which is odd, and
        // the method returns here.
        int i2 = lastState + 73;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
