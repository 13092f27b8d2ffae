/*
 * Forwards a view click to the deny handler of the location-prompt actions it was built with,
 * writing a counter shared by all instances before and after the call.
 */
package com.calmevan.inclass.freestyle.location;

import android.view.View;

import common.LocationPromptActions;

public final class LocationPromptModalFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final LocationPromptActions actions;

    public LocationPromptModalFragmentDelegate$$ExternalSyntheticLambda1(LocationPromptActions locationPromptActions) {
        this.actions = locationPromptActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the branches that throw are never taken.
        int next = seed + 25;
        state = next % 128;
        LocationPromptActions.onDenyClick(this.actions, view);
        if (next % 2 != 0) {
            int quotient = 14 / 0;
        }
        // Seed stays 1, so state is 26 before the call and 88 after it on every click.
        int after = seed + 87;
        state = after % 128;
        if (after % 2 != 0) {
            int quotient = 34 / 0;
        }
    }
}
