/*
 * Click listener that forwards each click, with the delegate given at construction, to
 * ContainsLimitedOrExclusiveClassSheetFragmentDelegateMobile.onMobileSheetClick; the two static
 * counters feed each other around that call.
 */
package com.calmevan.membership.gating.exclusive;

import android.view.View;

import app.ContainsLimitedOrExclusiveClassSheetFragmentDelegateMobile;

public final class ContainsLimitedOrExclusiveClassSheetFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the branches they guard are never taken.
    private static int opaqueCounter;
    private static int opaqueState = 1;
    public final ContainsLimitedOrExclusiveClassSheetFragmentDelegateMobile delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Each step reads the other counter: from the start values 1 and 0, a first click sets
        // opaqueCounter to 82 and opaqueState to 85, and neither affects the call.
        int next = opaqueState + 81;
        opaqueCounter = next % 128;
        int parity = next % 2;
        ContainsLimitedOrExclusiveClassSheetFragmentDelegateMobile.onMobileSheetClick(this.delegate, view);
        int nextAfter = opaqueCounter + 3;
        opaqueState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    public ContainsLimitedOrExclusiveClassSheetFragmentDelegateMobile$$ExternalSyntheticLambda0(ContainsLimitedOrExclusiveClassSheetFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }
}
