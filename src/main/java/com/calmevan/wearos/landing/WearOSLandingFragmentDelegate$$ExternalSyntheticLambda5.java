package com.calmevan.wearos.landing;

import android.view.View;

import shared.LandingActions;

/**
 * Click listener that forwards the tapped View and the held actions to
 * LandingActions.onSubtitleClick.
 */
public final class WearOSLandingFragmentDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    public final LandingActions actions;
    // Counters that drive the inserted branch checks.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int before = secondaryCounter + 45;
        primaryCounter = before % 128;
        int beforeParity = before % 2;
        LandingActions.onSubtitleClick(this.actions, view);
        int after = secondaryCounter + 111;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 47 / 0;
        }
    }

    public WearOSLandingFragmentDelegate$$ExternalSyntheticLambda5(LandingActions landingActions) {
        this.actions = landingActions;
    }
}
