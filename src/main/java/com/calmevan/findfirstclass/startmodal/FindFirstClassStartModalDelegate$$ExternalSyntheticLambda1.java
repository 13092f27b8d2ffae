/*
 * Passes each click, with the delegate captured at construction, to
 * FindFirstClassStartModalDelegate.dismissClickHandler.
 */
package com.calmevan.findfirstclass.startmodal;

import android.view.View;

import app.FindFirstClassStartModalDelegate;

public final class FindFirstClassStartModalDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchState;
    private static int branchSeed = 1;
    public final FindFirstClassStartModalDelegate delegate;

    public FindFirstClassStartModalDelegate$$ExternalSyntheticLambda1(FindFirstClassStartModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed stays at its initial 1, so step is always 98; 98 % 2 is 0, so the odd branch
        // is skipped and the handler below is called once.
        int step = branchSeed + 97;
        branchState = step % 128;
        if (step % 2 != 0) {
            FindFirstClassStartModalDelegate.dismissClickHandler(this.delegate, view);
            throw null;
        }
        FindFirstClassStartModalDelegate.dismissClickHandler(this.delegate, view);
        // nextStep is always 1 + 69 = 70, which branchState keeps after the click.
        int nextStep = branchSeed + 69;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
