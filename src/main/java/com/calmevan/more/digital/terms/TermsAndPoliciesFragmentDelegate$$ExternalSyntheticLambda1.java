/*
 * Click listener holding a Transition; on each click it passes that Transition and the view to
 * chat.dispatch, together with two fixed ints and the current time in milliseconds cast to int,
 * which keeps only its low 32 bits.
 */
package com.calmevan.more.digital.terms;

import android.view.View;

import o.Transition;
import o.chat;

public final /* synthetic */ class TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int sIndex = 1;
    private static int sLastIndex;
    public final /* synthetic */ Transition f$0;

    public /* synthetic */ TermsAndPoliciesFragmentDelegate$$ExternalSyntheticLambda1(Transition transition) {
        this.f$0 = transition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // sIndex stays 1 because this class never assigns it, so i2 = 1 + 107 = 108 on every
        // click, sLastIndex is 108, and the first branch is the one taken.
        int i2 = sIndex + 107;
        sLastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            chat.dispatch(new Object[]{this.f$0, view}, 98676623, -98676621, (int) System.currentTimeMillis());
        } else {
            chat.dispatch(new Object[]{this.f$0, view}, 98676623, -98676621, (int) System.currentTimeMillis());
            throw null;
        }
    }
}
