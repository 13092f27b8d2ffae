/*
 * Click listener holding one LandingFragmentDelegateMobile that, per click, passes it and the view
 * as an Object array to the static dispatch, with two fixed ints and the current time truncated to
 * int.
 */
package com.calmevan.onboarding.digital.landing;

import android.view.View;

import app.LandingFragmentDelegateMobile;

public final class LandingFragmentDelegateMobile$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final LandingFragmentDelegateMobile provider;

    // Counters driving the opaque branch checks in onClick.
    private static int counterMod;
    private static int counter = 1;

    public LandingFragmentDelegateMobile$$ExternalSyntheticLambda2(LandingFragmentDelegateMobile provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 2 % 2;

        // counter starts at 1 and is never reassigned, so i3 is 122 and even, taking the else
        // branch; i4 is then 80, also even, so the method returns.
        int i3 = counter + 121;
        counterMod = i3 % 128;
        if (i3 % 2 != 0) {
            LandingFragmentDelegateMobile.dispatch(new Object[]{this.provider, view}, -1622512829, 1622512831, (int) System.currentTimeMillis());
            int i5 = 25 / 0;
        } else {
            LandingFragmentDelegateMobile.dispatch(new Object[]{this.provider, view}, -1622512829, 1622512831, (int) System.currentTimeMillis());
        }

        int i4 = counter + 79;
        counterMod = i4 % 128;
        if (i4 % 2 != 0) {
            int i6 = 39 / 0;
        }
    }
}
