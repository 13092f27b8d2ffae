/*
 * Click listener that holds one TermsAndPoliciesHandler and forwards it with the view to
 * TermsAndPoliciesHandler.dispatch, choosing between two call sites by the parity of a counter
 * sum.
 */
package com.calmevan.manage.account.digital.help.support;

import android.view.View;

import shared.TermsAndPoliciesHandler;

public final class TermsAndPoliciesDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final TermsAndPoliciesHandler f$0;

    public TermsAndPoliciesDelegate$$ExternalSyntheticLambda4(TermsAndPoliciesHandler termsAndPoliciesHandler) {
        this.f$0 = termsAndPoliciesHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // From primaryCounter 1, next is 34 and secondaryCounter becomes 34; 34 is even, so the
        // call at the end of the method is taken.
        int next = primaryCounter + 33;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            TermsAndPoliciesHandler.dispatch(new Object[]{this.f$0, view}, 1711239604, -1711239602, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        TermsAndPoliciesHandler.dispatch(new Object[]{this.f$0, view}, 1711239604, -1711239602, (int) System.currentTimeMillis());
    }
}
