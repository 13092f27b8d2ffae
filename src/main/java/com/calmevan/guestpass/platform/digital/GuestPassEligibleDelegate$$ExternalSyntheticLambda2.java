/*
 * Click listener that forwards its Function0 action and the clicked view to
 * GuestPassEligibleActions.invokeNavigationAction, with state and seed stepping each other around
 * the call.
 */
package com.calmevan.guestpass.platform.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.GuestPassEligibleActions;

/** Forwards clicks to {@link GuestPassEligibleActions#invokeNavigationAction}. */
public final class GuestPassEligibleDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final Function0 action;

    public GuestPassEligibleDelegate$$ExternalSyntheticLambda2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View onClick) {
        int i = 2 % 2;
        // Worked trace: the first click sets seed to 43 and then state to 70; the second sets seed
        // to 113 and state to 140 % 128 = 12.
        int i1 = state + 43;
        seed = i1 % 128;
        int i2 = i1 % 2;
        GuestPassEligibleActions.invokeNavigationAction(this.action, onClick);
        int i3 = seed + 27;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
