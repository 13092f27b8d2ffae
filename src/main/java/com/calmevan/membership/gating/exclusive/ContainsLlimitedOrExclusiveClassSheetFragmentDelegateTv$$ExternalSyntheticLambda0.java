/*
 * Click listener that calls ContainsLlimitedOrExclusiveClassSheetFragmentDelegateTv.onTvSheetClick
 * with its delegate and the clicked view once per click, stepping two shared static counters.
 */
package com.calmevan.membership.gating.exclusive;

import android.view.View;

import app.ContainsLlimitedOrExclusiveClassSheetFragmentDelegateTv;

public final class ContainsLlimitedOrExclusiveClassSheetFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the branches they guard are never taken.
    private static int opaqueCounter;
    private static int opaqueState = 1;
    public final ContainsLlimitedOrExclusiveClassSheetFragmentDelegateTv delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int next = opaqueCounter + 33;
        opaqueState = next % 128;
        // opaqueCounter starts at 0 and is only ever set from an even sum, so it stays even, next
        // is odd and this branch is skipped.
        if (next % 2 == 0) {
            ContainsLlimitedOrExclusiveClassSheetFragmentDelegateTv.onTvSheetClick(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        ContainsLlimitedOrExclusiveClassSheetFragmentDelegateTv.onTvSheetClick(this.delegate, view);
        int nextAfter = opaqueState + 117;
        opaqueCounter = nextAfter % 128;
        // opaqueState was just set odd, so adding 117 gives an even value; a first click yields
        // 150 and leaves opaqueCounter at 22.
        if (nextAfter % 2 != 0) {
            int unused = 42 / 0;
        }
    }

    public ContainsLlimitedOrExclusiveClassSheetFragmentDelegateTv$$ExternalSyntheticLambda0(ContainsLlimitedOrExclusiveClassSheetFragmentDelegateTv delegate) {
        this.delegate = delegate;
    }
}
