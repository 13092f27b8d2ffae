/*
 * Click listener that keeps the HomeNavActions it was built with. On each click it passes that
 * object and the clicked view to HomeNavActions.onWorkoutsClicked. The two static counters are
 * shared by every instance.
 */
package com.calmevan.callisto.navigation;

import android.view.View;

import common.HomeNavActions;

public final /* synthetic */ class HomeNavDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sIndexA = 1;
    private static int sIndexB;
    public final /* synthetic */ HomeNavActions actions;

    public /* synthetic */ HomeNavDelegateMobile$$ExternalSyntheticLambda0(HomeNavActions homeNavActions) {
        this.actions = homeNavActions;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click; the counter updates around the call do not change its arguments.
        int i = 2 % 2;
        // With the starting value sIndexA = 1, the first click gives i2 = 66 and sets sIndexB to
        // 66; the % 128 keeps both counters between 0 and 127.
        int i2 = sIndexA + 65;
        sIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            HomeNavActions.onWorkoutsClicked(this.actions, view);
            throw null;
        }
        HomeNavActions.onWorkoutsClicked(this.actions, view);
        // Continuing the trace, sIndexA becomes (66 + 9) % 128 = 75 before the next click.
        int i3 = sIndexB + 9;
        sIndexA = i3 % 128;
        int i4 = i3 % 2;
    }
}
