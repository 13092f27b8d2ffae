/*
 * Click listener that packs its Function0 action and the clicked view into a two-element Object
 * array and hands it to GuestPassEligibleActions.invokeHashed, together with two fixed ints and
 * the clock value.
 */
package com.calmevan.guestpass.platform.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.GuestPassEligibleActions;

/** Forwards clicks to {@link GuestPassEligibleActions#invokeHashed}. */
public final class GuestPassEligibleDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final Function0 action;

    public GuestPassEligibleDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = seed + 15;
        state = i1 % 128;
        // seed is only read here and stays 1, so i1 is always 16, even, and the call below is the
        // path taken.
        if (i1 % 2 != 0) {
            GuestPassEligibleActions.invokeHashed(new Object[]{this.action, view}, -211599297, 211599297, (int) System.currentTimeMillis());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The int cast keeps only the low 32 bits of the millisecond clock, so this argument can
        // be negative.
        GuestPassEligibleActions.invokeHashed(new Object[]{this.action, view}, -211599297, 211599297, (int) System.currentTimeMillis());
        int i2 = seed + 1;
        state = i2 % 128;
        int i3 = i2 % 2;
    }
}
