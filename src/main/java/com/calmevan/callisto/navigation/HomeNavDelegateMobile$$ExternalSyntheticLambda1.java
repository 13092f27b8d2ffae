package com.calmevan.callisto.navigation;

import android.view.View;

import common.HomeNavActions;

public final /* synthetic */ class HomeNavDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int sIndexA = 1;
    private static int sIndexB;
    /**
     * Passed with the clicked view to HomeNavActions.onSetupView on each click.
     */
    public final /* synthetic */ HomeNavActions actions;

    public /* synthetic */ HomeNavDelegateMobile$$ExternalSyntheticLambda1(HomeNavActions homeNavActions) {
        this.actions = homeNavActions;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click; the counter updates around the call do not change its arguments.
        int i = 2 % 2;
        int i2 = sIndexA + 121;
        // Static, so shared by every instance; the first click stores 1 + 121 = 122.
        sIndexB = i2 % 128;
        boolean z = i2 % 2 != 0;
        HomeNavActions.onSetupView(this.actions, view);
        if (!z) {
            return;
        }
        throw null;
    }
}
