/*
 * Click listener that forwards each click, with the clicked view, to the delegate's static
 * clear-container handler. The delegate is its only per-instance state, and the two counters are
 * static and shared across every instance.
 */
package com.calmevan.filters.digital.screen;

import android.view.View;

import app.FilterFragmentDelegate;

public final class FilterFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final FilterFragmentDelegate delegate;
    // Counters that decide the failure branch in onClick.
    private static int state = 1;
    private static int counter = 0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Counter is private and never written in this class, so next is 0 + 13 = 13 and state is
        // set to 13 on every click.
        int next = counter + 13;
        state = next % 128;
        int parity = next % 2;
        FilterFragmentDelegate.onClearContainerClick(this.delegate, view);
        if (parity == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public FilterFragmentDelegate$$ExternalSyntheticLambda1(FilterFragmentDelegate filterFragmentDelegate) {
        this.delegate = filterFragmentDelegate;
    }
}
