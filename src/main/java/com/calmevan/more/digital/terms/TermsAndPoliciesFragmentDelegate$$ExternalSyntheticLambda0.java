/*
 * Click listener that forwards the captured chat instance and the clicked view to
 * chat.onNavigateUpClicked.
 */
package com.calmevan.more.digital.terms;

import android.view.View;

import o.chat;

public final /* synthetic */ class TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sIndex = 1;
    private static int sLastIndex;
    /**
     * Set once in the constructor and passed as the first argument on every click.
     */
    public final /* synthetic */ chat f$0;

    public /* synthetic */ TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda0(chat creator) {
        this.f$0 = creator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // sIndex is private and never assigned in this class, so i2 is 1 + 53 = 54 on every click,
        // sLastIndex becomes 54, and the check below is false.
        int i2 = sIndex + 53;
        sLastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            chat.onNavigateUpClicked(this.f$0, view);
            int i3 = 94 / 0;
            return;
        }
        chat.onNavigateUpClicked(this.f$0, view);
    }
}
