/*
 * Forwards a click to the mobile onboarding delegate's onCloseClick, passing the captured delegate
 * and the clicked view. The parity of a static counter chooses between two branches that both make
 * that call.
 */
package com.calmevan.trainingprograms.digital.onboarding;

import android.view.View;

import ui.ProgramOnboardingFragmentDelegateMobile;

public final class ProgramOnboardingFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final ProgramOnboardingFragmentDelegateMobile delegate;

    public ProgramOnboardingFragmentDelegateMobile$$ExternalSyntheticLambda0(ProgramOnboardingFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // sequence is only read here and stays 1, so i2 is always (1 + 125) % 128 = 126, which is
        // even, and the else branch runs. The recomputation below gives the same 126, so its check
        // does not fire.
        int i2 = (sequence + 125) % 128;
        guard = i2;
        if (i2 % 2 != 0) {
            ProgramOnboardingFragmentDelegateMobile.onCloseClick(this.delegate, view);
            int i3 = 34 / 0;
        } else {
            ProgramOnboardingFragmentDelegateMobile.onCloseClick(this.delegate, view);
        }
        int i4 = (sequence + 125) % 128;
        guard = i4;
        if (i4 % 2 != 0) {
            int i5 = 70 / 0;
        }
    }
}
