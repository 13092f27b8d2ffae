/*
 * Animator update listener that hands each animation frame to
 * FileLruCache$StreamCloseCallback.cancelAll, passing the stored callback and the ValueAnimator
 * that delivered the update.
 */
package o;

import android.animation.ValueAnimator;

public final class StreamCloseAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // Call counters; an even count after an update deliberately fails
    private static int index = 1;
    /**
     * Holds the default 0 until the first update overwrites it with a value modulo 128.
     */
    private static int sequence;
    public final FileLruCache$StreamCloseCallback callback;

    public StreamCloseAnimatorListener(FileLruCache$StreamCloseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = index + 15;
        sequence = i % 128;
        int i2 = i % 2;
        FileLruCache$StreamCloseCallback.cancelAll(this.callback, valueAnimator);
        int i3 = sequence + 47;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }
}
