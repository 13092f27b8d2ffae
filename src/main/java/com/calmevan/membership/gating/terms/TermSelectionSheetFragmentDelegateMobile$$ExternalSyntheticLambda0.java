/*
 * Click listener bound to one TermSelectionMobileDelegate: each click hands that delegate and the
 * clicked view to the static TermSelectionMobileDelegate.onLambda0Click, which does the actual
 * work.
 */
package com.calmevan.membership.gating.terms;

import android.view.View;

import shared.TermSelectionMobileDelegate;

public final class TermSelectionSheetFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the null branch they guard is never taken.
    private static int seed;
    private static int state = 1;
    /**
     * Set once by the constructor and passed on as is, with no null check, on every click.
     */
    public final TermSelectionMobileDelegate delegate;

    public TermSelectionSheetFragmentDelegateMobile$$ExternalSyntheticLambda0(TermSelectionMobileDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // seed is never written in this class, so i is always 47, state becomes 47 and the odd
        // test picks the first call.
        int i = seed + 47;
        state = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            TermSelectionMobileDelegate.onLambda0Click(this.delegate, view);
        } else {
            TermSelectionMobileDelegate.onLambda0Click(this.delegate, view);
            int length = ((Object[]) null).length;
        }
    }
}
