/*
 * Click listener that forwards each click and its view to the delegate's static focus-view
 * handler. Before the call it updates a static counter pair that all instances of this class
 * share.
 */
package com.calmevan.filters.digital.screen;

import android.view.View;

import app.FilterFragmentDelegateTV;

public final class FilterFragmentDelegateTV$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that decide the failure branch in onClick.
    private static int state = 1;
    private static int counter = 0;
    public final FilterFragmentDelegateTV delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // State stays at its initial 1 because nothing here assigns it, so next is 38 and counter
        // becomes 38 on every click.
        int next = state + 37;
        counter = next % 128;
        int parity = next % 2;
        FilterFragmentDelegateTV.onFocusViewClick(this.delegate, view);
        if (parity != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public FilterFragmentDelegateTV$$ExternalSyntheticLambda0(FilterFragmentDelegateTV filterFragmentDelegateTV) {
        this.delegate = filterFragmentDelegateTV;
    }
}
