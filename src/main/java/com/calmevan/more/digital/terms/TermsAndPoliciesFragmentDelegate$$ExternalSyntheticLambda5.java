/*
 * Click listener that forwards its captured Transition and the clicked view to
 * chat.onTermsClicked.
 */
package com.calmevan.more.digital.terms;

import android.view.View;

import o.Transition;
import o.chat;

public final /* synthetic */ class TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    private static int sIndex = 1;
    private static int sLastIndex;
    public final /* synthetic */ Transition f$0;

    public /* synthetic */ TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda5(Transition transition) {
        this.f$0 = transition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // sLastIndex is only read in this class and stays 0, so i2 = 65 on every click; sIndex
        // becomes 65 and the odd value sends control to the final call.
        int i2 = sLastIndex + 65;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            chat.onTermsClicked(this.f$0, view);
            throw null;
        }
        chat.onTermsClicked(this.f$0, view);
    }
}
