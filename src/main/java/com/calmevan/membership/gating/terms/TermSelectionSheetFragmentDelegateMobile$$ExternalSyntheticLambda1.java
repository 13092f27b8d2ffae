/*
 * Click listener bound to one TermSelectionMobileDelegate that forwards each click, with the
 * clicked view, to the static TermSelectionMobileDelegate.onLambda1Click.
 */
package com.calmevan.membership.gating.terms;

import android.view.View;

import shared.TermSelectionMobileDelegate;

public final class TermSelectionSheetFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Obfuscation counters; they do not change what a click does.
    private static int state = 1;
    private static int seed;
    public final TermSelectionMobileDelegate delegate;

    public TermSelectionSheetFragmentDelegateMobile$$ExternalSyntheticLambda1(TermSelectionMobileDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TermSelectionMobileDelegate target;
        try {
            int i = seed + 53;
            state = i % 128;
            int i2 = i % 2;
            target = this.delegate;
            // The surrounding catch only rethrows, so an exception from the handler reaches the
            // caller of onClick unchanged and skips the counter update below.
            TermSelectionMobileDelegate.onLambda1Click(target, view);
        } catch (Exception e) {
            throw e;
        }
        // From a fresh start, state is 53 here, so i3 is 178 and seed becomes 50, and the next
        // click gets an i of 103.
        int i3 = state + 125;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }
}
