/*
 * Click listener that passes its delegate and the clicked view to the sub-screen delegate's static
 * clear handler. Both sides of the parity check make that same call, so the handler runs once per
 * click either way.
 */
package com.calmevan.filters.digital.subscreen;

import android.view.View;

import app.SubFragmentDelegate;

public final class SubFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that decide the failure branch in onClick.
    private static int state = 1;
    private static int counter;
    public final SubFragmentDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int next = counter + 107;
        state = next % 128;
        // Counter stays even (0, then 8, 16, …), so next is always odd and the second call path is
        // the one taken; from 0, next is 107, state 107, and 107 + 29 = 136 leaves counter at 8.
        if (next % 2 == 0) {
            SubFragmentDelegate.onClearClicked(this.delegate, view);
            throw null;
        }
        SubFragmentDelegate.onClearClicked(this.delegate, view);
        int after = state + 29;
        counter = after % 128;
        int afterParity = after % 2;
    }

    public SubFragmentDelegate$$ExternalSyntheticLambda0(SubFragmentDelegate subFragmentDelegate) {
        this.delegate = subFragmentDelegate;
    }
}
