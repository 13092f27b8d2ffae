package com.calmevan.wearos.landing;

import android.view.View;

import shared.LandingActions;

/**
 * Click listener that forwards the tapped View and the held actions to
 * LandingActions.onRetryTapped.
 */
public final class WearOSLandingFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final LandingActions actions;
    // Counters that drive the inserted branch checks.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // With the starting secondaryCounter of 0, before is 89, primaryCounter becomes 89 and
        // parity is 1.
        int before = secondaryCounter + 89;
        primaryCounter = before % 128;
        int parity = before % 2;
        LandingActions.onRetryTapped(this.actions, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public WearOSLandingFragmentDelegate$$ExternalSyntheticLambda0(LandingActions landingActions) {
        this.actions = landingActions;
    }
}
