/*
 * Click listener that pairs one AcceptTermsDelegate with one OptionItem and, on each click, passes
 * both plus the clicked view to AcceptTermsDelegate.onOptionItemClick; fixing the item at
 * construction lets one delegate serve many option rows, each with its own listener.
 */
package com.calmevan.legal.digital.accepttermsfragment;

import android.view.View;

import shared.AcceptTermsDelegate;
import shared.OptionItem;

public final class AcceptTermsFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters for the opaque branch checks below.
    private static int branchState = 1;
    private static int branchSeed = 0;
    /**
     * The option this listener reports, fixed at construction.
     */
    public final OptionItem item;
    public final AcceptTermsDelegate delegate;

    /**
     * Takes the delegate first and the item second, the same order onOptionItemClick receives
     * them.
     */
    public AcceptTermsFragmentDelegate$$ExternalSyntheticLambda2(AcceptTermsDelegate acceptTermsDelegate, OptionItem optionItem) {
        this.delegate = acceptTermsDelegate;
        this.item = optionItem;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = (branchSeed + 37) % 128;
        branchState = i2;
        AcceptTermsDelegate.onOptionItemClick(this.delegate, this.item, view);
        int i3 = (branchState + 93) % 128;
        branchSeed = i3;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
