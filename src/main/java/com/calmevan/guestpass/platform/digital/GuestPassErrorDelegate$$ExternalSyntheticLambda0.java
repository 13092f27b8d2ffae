/*
 * Click listener that forwards its Function0 action and the clicked view to
 * GuestPassErrorActions.dispatchClick, with seed and state carried between clicks.
 */
package com.calmevan.guestpass.platform.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.GuestPassErrorActions;

/** Forwards clicks to {@link GuestPassErrorActions#dispatchClick}. */
public final class GuestPassErrorDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 1;
    private static int state = 0;
    public final Function0 action;

    public GuestPassErrorDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = state + 59;
        seed = i1 % 128;
        // Each click adds 166 to state modulo 128, so state stays even and i1 = state + 59 is odd:
        // this test fails and the else branch runs.
        if (i1 % 2 == 0) {
            GuestPassErrorActions.dispatchClick(this.action, view);
            int i2 = 79 / 0;
        } else {
            GuestPassErrorActions.dispatchClick(this.action, view);
        }
        int i2 = seed + 107;
        state = i2 % 128;
        // seed is odd here, so seed + 107 is even and this block is skipped; first click: 59 + 107
        // = 166, leaving state at 38.
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
