/*
 * Click listener holding one LandingFragmentDelegateTv that, per click, passes it and the view as
 * an Object array to the static dispatch together with two fixed ints and the current time cast to
 * int.
 */
package com.calmevan.onboarding.digital.landing;

import android.view.View;

import app.LandingFragmentDelegateTv;

public final class LandingFragmentDelegateTv$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final LandingFragmentDelegateTv parameters;

    // Counters driving the opaque branch checks in onClick.
    private static int counter;
    private static int counterMod = 1;

    public LandingFragmentDelegateTv$$ExternalSyntheticLambda1(LandingFragmentDelegateTv parameters) {
        this.parameters = parameters;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 2 % 2;

        // counter is never written here and stays 0, so i3 is 109, odd, and the else branch makes
        // the call.
        int i3 = counter + 109;
        counterMod = i3 % 128;
        if (i3 % 2 == 0) {
            LandingFragmentDelegateTv.dispatch(new Object[]{this.parameters, view}, -163068674, 163068674, (int) System.currentTimeMillis());
            int i4 = 43 / 0;
        } else {
            LandingFragmentDelegateTv.dispatch(new Object[]{this.parameters, view}, -163068674, 163068674, (int) System.currentTimeMillis());
        }
    }
}
