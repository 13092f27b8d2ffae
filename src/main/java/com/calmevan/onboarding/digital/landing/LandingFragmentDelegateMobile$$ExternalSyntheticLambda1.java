/*
 * Click listener holding one LandingFragmentDelegateMobile that passes it and the clicked view to
 * the static onGoogleClick on every click.
 */
package com.calmevan.onboarding.digital.landing;

import android.view.View;

import app.LandingFragmentDelegateMobile;

public final class LandingFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final LandingFragmentDelegateMobile provider;

    // Counters driving the opaque branch checks in onClick.
    private static int counter;
    private static int counterMod = 1;

    public LandingFragmentDelegateMobile$$ExternalSyntheticLambda1(LandingFragmentDelegateMobile provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 2 % 2;

        // counter is never written here, so it stays 0: i3 is 99, odd, skipping the first branch,
        // and i4 is 81, odd, so the method returns after the call.
        int i3 = counter + 99;
        counterMod = i3 % 128;
        if (i3 % 2 == 0) {
            LandingFragmentDelegateMobile.onGoogleClick(this.provider, view);
            throw null;
        }
        LandingFragmentDelegateMobile.onGoogleClick(this.provider, view);

        int i4 = counter + 81;
        counterMod = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
