package com.calmevan.wearos.landing;

import android.view.View;

import shared.LandingActions;

/**
 * Click listener that forwards the tapped View and the held actions to
 * LandingActions.onGotItClick.
 */
public final class WearOSLandingFragmentDelegate$$ExternalSyntheticLambda7 implements View.OnClickListener {
    public final LandingActions actions;
    // Counters that drive the inserted branch checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int before = secondaryCounter + 113;
        primaryCounter = before % 128;
        int beforeParity = before % 2;
        LandingActions.onGotItClick(this.actions, view);
        int after = primaryCounter + 97;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 22 / 0;
        }
    }

    public WearOSLandingFragmentDelegate$$ExternalSyntheticLambda7(LandingActions landingActions) {
        this.actions = landingActions;
    }
}
