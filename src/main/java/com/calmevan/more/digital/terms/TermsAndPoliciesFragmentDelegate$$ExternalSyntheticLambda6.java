/*
 * Click listener that forwards its captured Transition and the clicked view to
 * chat.onMembershipClicked.
 */
package com.calmevan.more.digital.terms;

import android.view.View;

import o.Transition;
import o.chat;

public final /* synthetic */ class TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    private static int sIndex = 1;
    private static int sLastIndex;
    public final /* synthetic */ Transition f$0;

    public /* synthetic */ TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda6(Transition transition) {
        this.f$0 = transition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // sLastIndex is never assigned here and stays 0, so i2 = 57 on every click, sIndex becomes
        // 57, and since 57 is odd the final call is the one that runs.
        int i2 = sLastIndex + 57;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            chat.onMembershipClicked(this.f$0, view);
            throw null;
        }
        chat.onMembershipClicked(this.f$0, view);
    }
}
