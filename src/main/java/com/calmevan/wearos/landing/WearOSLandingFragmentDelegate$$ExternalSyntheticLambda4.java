package com.calmevan.wearos.landing;

import android.view.View;

import shared.LandingActions;

/**
 * Click listener that forwards the tapped View and the held actions to
 * LandingActions.onNotNowClick. Each path calls it exactly once.
 */
public final class WearOSLandingFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    public final LandingActions actions;
    // Counters that drive the inserted branch checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int before = primaryCounter + 99;
        secondaryCounter = before % 128;
        if (before % 2 != 0) {
            LandingActions.onNotNowClick(this.actions, view);
            ((Object) null).hashCode();
            throw null;
        }
        LandingActions.onNotNowClick(this.actions, view);
        int after = secondaryCounter + 97;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 48 / 0;
        }
    }

    public WearOSLandingFragmentDelegate$$ExternalSyntheticLambda4(LandingActions landingActions) {
        this.actions = landingActions;
    }
}
