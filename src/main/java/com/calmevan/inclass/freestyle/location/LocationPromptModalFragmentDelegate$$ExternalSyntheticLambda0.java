/*
 * Forwards a view click to the grant handler of the location-prompt actions it was built with,
 * writing a counter shared by all instances around the call.
 */
package com.calmevan.inclass.freestyle.location;

import android.view.View;

import common.LocationPromptActions;

public final class LocationPromptModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final LocationPromptActions actions;

    public LocationPromptModalFragmentDelegate$$ExternalSyntheticLambda0(LocationPromptActions locationPromptActions) {
        this.actions = locationPromptActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping only.
        state = (seed + 63) % 128;
        LocationPromptActions.onGrantClick(this.actions, view);
        // Seed is never changed here, so state ends at 92 on every click.
        state = (seed + 91) % 128;
    }
}
