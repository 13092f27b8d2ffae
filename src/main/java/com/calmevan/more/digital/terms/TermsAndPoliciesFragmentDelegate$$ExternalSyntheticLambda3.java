/*
 * Click listener that forwards its captured Transition and the clicked view to
 * chat.onIpPolicyClicked.
 */
package com.calmevan.more.digital.terms;

import android.view.View;

import o.Transition;
import o.chat;

public final /* synthetic */ class TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static int sLastIndex;
    private static int sIndex = 1;
    public final /* synthetic */ Transition f$0;

    public /* synthetic */ TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda3(Transition transition) {
        this.f$0 = transition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // sIndex is never assigned here and stays 1, so i2 = 1 + 125 = 126 on every click;
        // sLastIndex becomes 126 and the check below is false.
        int i2 = sIndex + 125;
        sLastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            chat.onIpPolicyClicked(this.f$0, view);
            int i3 = 19 / 0;
            return;
        }
        chat.onIpPolicyClicked(this.f$0, view);
    }
}
