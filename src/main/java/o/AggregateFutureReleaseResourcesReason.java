/*
 * Animator listener that passes every animation frame, with its ValueAnimator, to a static
 * AlphaAnimationHolder method along with the stored holder.
 */
package o;

import android.animation.ValueAnimator;

public final class AggregateFutureReleaseResourcesReason implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaAnimationHolder target;

    public AggregateFutureReleaseResourcesReason(AlphaAnimationHolder alphaAnimationHolder) {
        this.target = alphaAnimationHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AlphaAnimationHolder.onAlphaChanged(this.target, valueAnimator);
    }
}
