package com.calmevan.wearos.landing;

import android.view.View;

import shared.LandingActions;

/**
 * Click listener that hands the held actions and the View to LandingActions.onLandingClick as a
 * packed Object array.
 */
public final class WearOSLandingFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final LandingActions actions;
    // Counters that drive the inserted branch checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int before = secondaryCounter + 11;
        primaryCounter = before % 128;
        int beforeParity = before % 2;
        // The two int constants sum to zero, and the array order is actions first, then view.
        LandingActions.onLandingClick(new Object[]{this.actions, view}, 1045830599, -1045830599,
                (int) System.currentTimeMillis());
        int after = secondaryCounter + 121;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public WearOSLandingFragmentDelegate$$ExternalSyntheticLambda2(LandingActions landingActions) {
        this.actions = landingActions;
    }
}
