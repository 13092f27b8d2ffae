/*
 * Click listener that keeps one StacksFragmentDelegate. On each click it passes the delegate and
 * the clicked view to StacksFragmentDelegate.dispatch, along with two fixed int keys and the
 * current time cast to int.
 */
package com.calmevan.stackedclasses.digital;

import android.view.View;

import app.StacksFragmentDelegate;

public final class StacksFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter;
    private static int seed = 1;
    public final StacksFragmentDelegate delegate;

    public StacksFragmentDelegate$$ExternalSyntheticLambda0(StacksFragmentDelegate clientRefs) {
        this.delegate = clientRefs;
    }

    @Override
    public final void onClick(View view) {
        // seed never changes, so neither throwing branch is reached
        int ignored = 2 % 2;
        // Because seed stays 1, next is 44, which is even, so the dispatch after the branch is the
        // one that runs. After that call, after is 46 and counter is set to 46.
        int next = seed + 43;
        counter = next % 128;
        if (next % 2 != 0) {
            StacksFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -2110253904, 2110253909, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        StacksFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -2110253904, 2110253909, (int) System.currentTimeMillis());
        int after = seed + 45;
        counter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
