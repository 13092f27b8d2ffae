/*
 * Click listener bound to one TermSelectionTvDelegate that passes it, with the clicked view, to
 * TierBindingLambda.onLambda0Click on each click; the counter steps around that call do not change
 * what the click does.
 */
package com.calmevan.membership.gating.terms;

import android.view.View;

import shared.TermSelectionTvDelegate;
import o.TierBindingLambda;

public final class TermSelectionSheetFragmentDelegateTv$updateUI$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the null branch they guard is never taken.
    private static int seed = 1;
    private static int state;
    public final TermSelectionTvDelegate delegate;

    public TermSelectionSheetFragmentDelegateTv$updateUI$1$$ExternalSyntheticLambda0(TermSelectionTvDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // seed stays 1 in this class, so i2 is 38 and state becomes 38 before the handler runs.
        int i2 = seed + 37;
        state = i2 % 128;
        int i3 = i2 % 2;
        TierBindingLambda.onLambda0Click(this.delegate, view);
        // i4 is always 44, which is even, so the selector yields 24 and the test is false.
        int i4 = seed + 43;
        state = i4 % 128;
        if ((i4 % 2 != 0 ? 15 : 24) != 24) {
            ((Object) null).hashCode();
        }
    }
}
