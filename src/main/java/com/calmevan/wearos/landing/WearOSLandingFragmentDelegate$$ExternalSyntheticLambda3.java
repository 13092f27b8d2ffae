package com.calmevan.wearos.landing;

import android.view.View;

import shared.LandingActions;

/**
 * Click listener that forwards the tapped View and the held actions to LandingActions.onCtaClick.
 * Either branch calls it exactly once.
 */
public final class WearOSLandingFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final LandingActions actions;
    // Counters that drive the inserted branch checks.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // With the starting primaryCounter of 1, before is 66. Since 66 is even, the else branch
        // runs.
        int before = primaryCounter + 65;
        secondaryCounter = before % 128;
        if (before % 2 != 0) {
            LandingActions.onCtaClick(this.actions, view);
            int trap = 13 / 0;
        } else {
            LandingActions.onCtaClick(this.actions, view);
        }
        int after = primaryCounter + 51;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public WearOSLandingFragmentDelegate$$ExternalSyntheticLambda3(LandingActions landingActions) {
        this.actions = landingActions;
    }
}
