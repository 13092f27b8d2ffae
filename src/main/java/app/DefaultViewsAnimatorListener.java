/*
 * Animation update listener bound to one InputFieldView. On each frame it passes the animator,
 * with its current animated value, to the static InputFieldView.applyAnimatedValue together with
 * that view, so the per-frame logic lives in InputFieldView rather than here.
 */
package app;

import android.animation.ValueAnimator;

import com.calmevan.profile.digital.edit.view.InputFieldView;

public final class DefaultViewsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Fixed at construction, so one listener drives exactly one view.
     */
    public final InputFieldView inputFieldView;

    public DefaultViewsAnimatorListener(InputFieldView inputFieldView) {
        this.inputFieldView = inputFieldView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        boolean z = true;
        sequenceA = (sequenceB + 97) % 128;
        if (sequenceA % 2 == 0) {
            z = false;
        }
        if (z) {
            InputFieldView.applyAnimatedValue(this.inputFieldView, valueAnimator);
            int i = 21 / 0;
        } else {
            InputFieldView.applyAnimatedValue(this.inputFieldView, valueAnimator);
        }
        sequenceB = (sequenceA + 81) % 128;
        if (sequenceB % 2 == 0) {
            int i = 78 / 0;
        }
    }
}
