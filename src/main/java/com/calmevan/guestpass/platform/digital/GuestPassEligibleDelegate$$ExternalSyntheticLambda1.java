/*
 * Click listener that forwards its Function0 action and the clicked view to
 * GuestPassEligibleActions.invokeInviteAction.
 */
package com.calmevan.guestpass.platform.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.GuestPassEligibleActions;

/** Forwards clicks to {@link GuestPassEligibleActions#invokeInviteAction}. */
public final class GuestPassEligibleDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final Function0 action;

    public GuestPassEligibleDelegate$$ExternalSyntheticLambda1(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View onView) {
        int i = 2 % 2;
        int i1 = state + 49;
        seed = i1 % 128;
        // state is never written in this class and stays 0, so i1 is always 49, odd, and the else
        // branch runs; seed is 49 before the call and 21 after it.
        if (i1 % 2 == 0) {
            GuestPassEligibleActions.invokeInviteAction(this.action, onView);
            int i2 = 60 / 0;
        } else {
            GuestPassEligibleActions.invokeInviteAction(this.action, onView);
        }
        int i2 = state + 21;
        seed = i2 % 128;
        int i3 = i2 % 2;
    }
}
