/*
 * Click listener bound to one TermSelectionTvDelegate that forwards each click, with the clicked
 * view, to TierBindingLambda.onLambda1Click.
 */
package com.calmevan.membership.gating.terms;

import android.view.View;

import shared.TermSelectionTvDelegate;
import o.TierBindingLambda;

public final class TermSelectionSheetFragmentDelegateTv$updateUI$1$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Obfuscation counters; they do not change what a click does.
    private static int state = 1;
    private static int seed;
    public final TermSelectionTvDelegate delegate;

    public TermSelectionSheetFragmentDelegateTv$updateUI$1$$ExternalSyntheticLambda1(TermSelectionTvDelegate delegate) {
        // The catch rethrows unchanged, so the constructor acts as a plain field store.
        try {
            this.delegate = delegate;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // On a first click seed is 0, so i is 115 and state becomes 115.
        int i = seed + 115;
        state = i % 128;
        int i2 = i % 2;
        TierBindingLambda.onLambda1Click(this.delegate, view);
        try {
            // With state at 115, i3 is 210 and seed becomes 82, so the next click gets an i of 197
            // and a state of 69.
            int i3 = state + 95;
            seed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
