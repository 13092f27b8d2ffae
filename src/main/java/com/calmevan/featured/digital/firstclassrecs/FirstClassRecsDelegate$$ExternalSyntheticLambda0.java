/*
 * Click listener that hands its stored Function0 and the clicked view to CallDispatcher.dispatch,
 * updating two static counters around the call.
 */
package com.calmevan.featured.digital.firstclassrecs;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.CallDispatcher;

public final class FirstClassRecsDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchState;
    /**
     * Stays odd across clicks: an odd seed plus 39 gives an even step, and that plus 23 gives an
     * odd value again.
     */
    private static int branchSeed = 1;

    public final Function0 action;

    public FirstClassRecsDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = branchSeed + 39;
        branchState = step % 128;
        // With the starting seed 1, step is 40, so the else branch runs, and by the parity rule
        // above it always does.
        if (step % 2 != 0) {
            CallDispatcher.dispatch(new Object[]{this.action, view}, -281480528, 281480529, (int) System.currentTimeMillis());
            throw null;
        } else {
            CallDispatcher.dispatch(new Object[]{this.action, view}, -281480528, 281480529, (int) System.currentTimeMillis());
        }
        // Example: after the first click, nextStep is 40 + 23 = 63, which becomes the next seed.
        int nextStep = branchState + 23;
        branchSeed = nextStep % 128;
        int parity = nextStep % 2;
    }
}
