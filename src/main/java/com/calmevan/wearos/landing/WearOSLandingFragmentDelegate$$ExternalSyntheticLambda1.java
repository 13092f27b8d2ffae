package com.calmevan.wearos.landing;

import android.view.View;

import shared.LandingActions;

/**
 * Click listener that forwards the tapped View and the held actions to
 * LandingActions.onInstallClick.
 */
public final class WearOSLandingFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final LandingActions actions;
    // Counters that drive the inserted branch checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int before = primaryCounter + 117;
        secondaryCounter = before % 128;
        int beforeParity = before % 2;
        LandingActions.onInstallClick(this.actions, view);
        // Both updates read primaryCounter, which this method never writes. With the starting
        // value 1, before is 118 and after is 94.
        int after = primaryCounter + 93;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
    }

    public WearOSLandingFragmentDelegate$$ExternalSyntheticLambda1(LandingActions landingActions) {
        this.actions = landingActions;
    }
}
