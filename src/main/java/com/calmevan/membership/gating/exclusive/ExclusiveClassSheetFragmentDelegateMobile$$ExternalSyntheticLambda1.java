/*
 * Click listener that passes its delegate and the clicked view to
 * ExclusiveClassSheetFragmentDelegateMobile.onUpgradeClicked on each click.
 */
package com.calmevan.membership.gating.exclusive;

import android.view.View;

import app.ExclusiveClassSheetFragmentDelegateMobile;

public final class ExclusiveClassSheetFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Obfuscation counters; the branches they guard are never taken.
    private static int opaqueState = 1;
    private static int opaqueCounter;
    /**
     * Final and set only by the constructor.
     */
    public final ExclusiveClassSheetFragmentDelegateMobile delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int next = opaqueCounter + 113;
        opaqueState = next % 128;
        int parity = next % 2;
        ExclusiveClassSheetFragmentDelegateMobile.onUpgradeClicked(this.delegate, view);
        int nextAfter = opaqueState + 121;
        opaqueCounter = nextAfter % 128;
        // From an even opaqueCounter, next and opaqueState are odd and nextAfter even: a first
        // click gives 113, then 234, leaving opaqueCounter 106, so no throw.
        if (nextAfter % 2 != 0) {
            throw null;
        }
    }

    public ExclusiveClassSheetFragmentDelegateMobile$$ExternalSyntheticLambda1(ExclusiveClassSheetFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }
}
