/*
 * Click listener holding one LandingFragmentDelegateTv, stored in parameters, and passing it with
 * the clicked view to the static onCreateAccountClick.
 */
package com.calmevan.onboarding.digital.landing;

import android.view.View;

import app.LandingFragmentDelegateTv;

public final class LandingFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final LandingFragmentDelegateTv parameters;

    // Counters driving the opaque branch checks in onClick.
    private static int counterMod;
    private static int counter = 1;

    public LandingFragmentDelegateTv$$ExternalSyntheticLambda0(LandingFragmentDelegateTv parameters) {
        this.parameters = parameters;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 2 % 2;
        // counter stays at its initial 1, so i3 is 40, counterMod becomes 40 and i4 is 0, leaving
        // the branch after the call untaken.
        int i3 = counter + 39;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        LandingFragmentDelegateTv.onCreateAccountClick(this.parameters, view);
        if (i4 != 0) {
            int i5 = 39 / 0;
        }
    }
}
