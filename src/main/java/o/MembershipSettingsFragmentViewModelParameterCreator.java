/*
 * Adapts a ValueAnimator listener to an InputFieldView. On every animation frame it hands the view
 * and the animator to the static InputFieldView.handleAnimationUpdate. The view is fixed at
 * construction.
 */
package o;

import android.animation.ValueAnimator;

public final class MembershipSettingsFragmentViewModelParameterCreator implements ValueAnimator.AnimatorUpdateListener {
    // Counters driving the opaque branch below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    public final com.calmevan.profile.digital.edit.view.InputFieldView view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = 2 % 2;
        // From the initial branchSeed of 1 the sum is 104, which is even, so z is false on the
        // first update.
        int i2 = branchSeed + 103;
        branchState = i2 % 128;
        boolean z = i2 % 2 != 0;
        com.calmevan.profile.digital.edit.view.InputFieldView.handleAnimationUpdate(this.view, valueAnimator);
        if (z) {
            int i3 = 8 / 0;
        }
    }

    public MembershipSettingsFragmentViewModelParameterCreator(com.calmevan.profile.digital.edit.view.InputFieldView inputFieldView) {
        this.view = inputFieldView;
    }
}
