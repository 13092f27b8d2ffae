/*
 * Click listener that passes its ContainsLimitedOrExclusiveClassSheetFragmentDelegate and the
 * clicked view to that class's static onSheetClick on every click.
 */
package com.calmevan.membership.gating.exclusive;

import android.view.View;

import app.ContainsLimitedOrExclusiveClassSheetFragmentDelegate;

public final class ContainsLimitedOrExclusiveClassSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the branches they guard are never taken.
    private static int opaqueCounter;
    private static int opaqueState = 1;
    /**
     * Set once by the constructor and final; the listener holds no other per-instance state.
     */
    public final ContainsLimitedOrExclusiveClassSheetFragmentDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int next = opaqueCounter + 115;
        opaqueState = next % 128;
        int parity = next % 2;
        ContainsLimitedOrExclusiveClassSheetFragmentDelegate.onSheetClick(this.delegate, view);
        // With opaqueCounter never written it stays 0, so next is 115 and parity 1; the throw is
        // skipped.
        if (parity == 0) {
            throw null;
        }
    }

    public ContainsLimitedOrExclusiveClassSheetFragmentDelegate$$ExternalSyntheticLambda0(ContainsLimitedOrExclusiveClassSheetFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
