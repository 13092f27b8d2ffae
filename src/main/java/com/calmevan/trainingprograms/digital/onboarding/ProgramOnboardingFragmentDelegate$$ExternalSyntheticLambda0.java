/*
 * Forwards a click to the onboarding delegate through its static dispatch method. It passes the
 * delegate and the view in an Object array, with the fixed pair -389339 and 389341 and the current
 * time cast to int.
 */
package com.calmevan.trainingprograms.digital.onboarding;

import android.view.View;

import ui.ProgramOnboardingFragmentDelegate;

public final class ProgramOnboardingFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final ProgramOnboardingFragmentDelegate delegate;

    public ProgramOnboardingFragmentDelegate$$ExternalSyntheticLambda0(ProgramOnboardingFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // guard is never assigned in this class and stays 0, so i2 is always 49, which is odd. The
        // first branch is skipped and the dispatch below runs on each click; sequence ends as (0 +
        // 83) % 128 = 83.
        int i2 = (guard + 49) % 128;
        sequence = i2;
        if (i2 % 2 == 0) {
            ProgramOnboardingFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -389339, 389341, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // Forwards the click through the delegate's indirect dispatcher.
        ProgramOnboardingFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -389339, 389341, (int) System.currentTimeMillis());
        int i4 = (guard + 83) % 128;
        sequence = i4;
        int i5 = i4 % 2;
    }
}
