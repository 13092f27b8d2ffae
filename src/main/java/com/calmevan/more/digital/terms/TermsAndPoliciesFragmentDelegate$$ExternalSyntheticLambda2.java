/*
 * Click listener that forwards its captured Transition and the clicked view to
 * chat.onPrivacyClicked.
 */
package com.calmevan.more.digital.terms;

import android.view.View;

import o.Transition;
import o.chat;

public final /* synthetic */ class TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int sIndex = 1;
    private static int sLastIndex;
    public final /* synthetic */ Transition f$0;

    public /* synthetic */ TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda2(Transition transition) {
        this.f$0 = transition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Both counters are static, so every instance of this listener advances the same pair; on
        // the first click i2 = 0 + 63, making sIndex 63.
        int i2 = sLastIndex + 63;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        chat.onPrivacyClicked(this.f$0, view);
        // First click: 63 + 85 = 148, so sLastIndex becomes 20. Each click adds 148 to an even
        // sLastIndex, so it stays even and the check is false.
        int i4 = sIndex + 85;
        sLastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
