package com.calmevan.wearos.landing;

import android.view.View;

import shared.LandingActions;

/**
 * Click listener that forwards the tapped View and the held actions to
 * LandingActions.onNavigationClick.
 */
public final class WearOSLandingFragmentDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    public final LandingActions actions;
    // Counters that drive the inserted branch checks.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int before = primaryCounter + 39;
        secondaryCounter = before % 128;
        int beforeParity = before % 2;
        LandingActions.onNavigationClick(this.actions, view);
        // This reads primaryCounter, which this method does not change. With the starting value 1,
        // after is 74 and secondaryCounter becomes 74.
        int after = primaryCounter + 73;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public WearOSLandingFragmentDelegate$$ExternalSyntheticLambda6(LandingActions landingActions) {
        this.actions = landingActions;
    }
}
