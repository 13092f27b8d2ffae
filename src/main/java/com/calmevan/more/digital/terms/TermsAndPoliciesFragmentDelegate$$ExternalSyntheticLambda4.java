/*
 * Click listener that forwards its captured Transition and the clicked view to
 * chat.onDoNotSellClicked.
 */
package com.calmevan.more.digital.terms;

import android.view.View;

import o.Transition;
import o.chat;

public final /* synthetic */ class TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    private static int sLastIndex;
    private static int sIndex = 1;
    public final /* synthetic */ Transition f$0;

    public /* synthetic */ TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda4(Transition transition) {
        this.f$0 = transition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // The counters only advance and never decide anything: first click gives sLastIndex 16,
        // then sIndex 19; the second gives 34 and 37.
        int i2 = sIndex + 15;
        sLastIndex = i2 % 128;
        int i3 = i2 % 2;
        chat.onDoNotSellClicked(this.f$0, view);
        // Static counters are shared by all instances of this listener; i5, like i3, is computed
        // and discarded.
        int i4 = sLastIndex + 3;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
    }
}
