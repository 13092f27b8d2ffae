/*
 * Click listener that keeps a StacksFragmentDelegate and forwards every click, with its view, to
 * StacksFragmentDelegate.onClearAllClicked.
 */
package com.calmevan.stackedclasses.digital;

import android.view.View;

import app.StacksFragmentDelegate;

public final class StacksFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int counter;
    private static int seed = 1;
    public final StacksFragmentDelegate delegate;

    public StacksFragmentDelegate$$ExternalSyntheticLambda1(StacksFragmentDelegate clientRefs) {
        this.delegate = clientRefs;
    }

    @Override
    public final void onClick(View view) {
        // counter never changes, so the division by zero is never reached
        int ignored = 2 % 2;
        // Because counter stays 0, next is 33 on every click. So seed becomes 33 and parity is 1
        // before the call.
        int next = counter + 33;
        seed = next % 128;
        int parity = next % 2;
        StacksFragmentDelegate.onClearAllClicked(this.delegate, view);
        if (parity == 0) {
            int crash = 66 / 0;
        }
    }
}
