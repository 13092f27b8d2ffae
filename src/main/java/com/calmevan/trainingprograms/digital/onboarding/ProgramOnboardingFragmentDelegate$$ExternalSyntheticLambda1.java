/*
 * Forwards a click to the onboarding delegate's onSkipClicked, passing the captured delegate and
 * the clicked view.
 */
package com.calmevan.trainingprograms.digital.onboarding;

import android.view.View;

import ui.ProgramOnboardingFragmentDelegate;

public final class ProgramOnboardingFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final ProgramOnboardingFragmentDelegate delegate;

    public ProgramOnboardingFragmentDelegate$$ExternalSyntheticLambda1(ProgramOnboardingFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // sequence is never assigned in this class and stays 1, so guard is always (1 + 43) % 128
        // = 44 and i3 is always 0. The test after onSkipClicked therefore lets the method return
        // normally.
        int i2 = (sequence + 43) % 128;
        guard = i2;
        int i3 = i2 % 2;
        ProgramOnboardingFragmentDelegate.onSkipClicked(this.delegate, view);
        if (i3 != 0) {
            throw null;
        }
    }
}
