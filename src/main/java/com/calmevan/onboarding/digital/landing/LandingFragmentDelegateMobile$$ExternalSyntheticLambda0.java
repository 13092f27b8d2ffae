/*
 * Click listener holding one LandingFragmentDelegateMobile that passes it and the clicked view to
 * the static onAppleClick on every click.
 */
package com.calmevan.onboarding.digital.landing;

import android.view.View;

import app.LandingFragmentDelegateMobile;

public final class LandingFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final LandingFragmentDelegateMobile provider;

    // Counters driving the opaque branch checks in onClick.
    private static int counter;
    private static int counterMod = 1;

    public LandingFragmentDelegateMobile$$ExternalSyntheticLambda0(LandingFragmentDelegateMobile provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 2 % 2;

        // counter starts even and is only reassigned to an even value, so i3 is always odd and i4
        // even and neither throw runs; first click: 0+117=117, then 117+29=146 and counter becomes
        // 18.
        int i3 = counter + 117;
        counterMod = i3 % 128;
        if (i3 % 2 == 0) {
            LandingFragmentDelegateMobile.onAppleClick(this.provider, view);
            throw null;
        }
        LandingFragmentDelegateMobile.onAppleClick(this.provider, view);

        int i4 = counterMod + 29;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
