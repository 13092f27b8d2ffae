/*
 * Passes each click, with the delegate captured at construction, to
 * FindFirstClassStartModalDelegate.getStartedClickHandler.
 */
package com.calmevan.findfirstclass.startmodal;

import android.view.View;

import app.FindFirstClassStartModalDelegate;

public final class FindFirstClassStartModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchSeed = 0;
    private static int branchState = 1;
    public final FindFirstClassStartModalDelegate delegate;

    public FindFirstClassStartModalDelegate$$ExternalSyntheticLambda0(FindFirstClassStartModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed is never written here, so step is always 0 + 11 = 11, which is odd; the even
        // branch is skipped and the call below runs once.
        int step = branchSeed + 11;
        branchState = step % 128;
        if (step % 2 == 0) {
            FindFirstClassStartModalDelegate.getStartedClickHandler(this.delegate, view);
            throw null;
        }
        FindFirstClassStartModalDelegate.getStartedClickHandler(this.delegate, view);
        // With the same fixed seed, nextStep is always 101, so branchState holds 101 after every
        // click.
        int nextStep = branchSeed + 101;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
