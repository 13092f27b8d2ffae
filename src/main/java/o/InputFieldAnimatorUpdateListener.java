/*
 * Forwards each ValueAnimator frame update to the static InputFieldView.handleAnimationUpdate,
 * passing the view captured at construction along with the animator.
 */
package o;

import android.animation.ValueAnimator;

public final class InputFieldAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Counters stepped on every call.
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    /**
     * Fixed at construction, so one listener instance serves a single view.
     */
    public final com.calmevan.profile.digital.edit.view.InputFieldView inputFieldView;

    public InputFieldAnimatorUpdateListener(com.calmevan.profile.digital.edit.view.InputFieldView inputFieldView) {
        this.inputFieldView = inputFieldView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int zero = 2 % 2;
        int step = sequenceA + 23;
        sequenceB = step % 128;
        int parity = step % 2;
        // The captured view goes first and the animator second, matching the static method's
        // parameter order.
        com.calmevan.profile.digital.edit.view.InputFieldView.handleAnimationUpdate(this.inputFieldView, valueAnimator);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
