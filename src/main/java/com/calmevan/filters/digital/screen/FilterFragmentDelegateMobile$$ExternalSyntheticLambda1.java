/*
 * Click listener that passes its delegate and the clicked view to the delegate's static
 * show-classes handler. Two static counters, shared by every instance, are stepped modulo 128
 * before and after that call.
 */
package com.calmevan.filters.digital.screen;

import android.view.View;

import app.FilterFragmentDelegateMobile;

public final class FilterFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Click counters; they do not change what the click forwards.
    private static int state = 1;
    private static int counter = 0;
    public final FilterFragmentDelegateMobile delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Example: counter 0 gives next 39 and state 39; after the call 39 + 91 = 130 leaves
        // counter at 2, so the following click gives state 41 and counter 132 % 128 = 4.
        int next = counter + 39;
        state = next % 128;
        int parity = next % 2;
        FilterFragmentDelegateMobile.onShowClassesClick(this.delegate, view);
        int after = state + 91;
        counter = after % 128;
        int afterParity = after % 2;
    }

    public FilterFragmentDelegateMobile$$ExternalSyntheticLambda1(FilterFragmentDelegateMobile filterFragmentDelegateMobile) {
        this.delegate = filterFragmentDelegateMobile;
    }
}
