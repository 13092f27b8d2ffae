/*
 * Click listener that holds one TermsAndPoliciesHandler and, on a click, routes it and the view
 * through TermsAndPoliciesHandler.dispatch rather than a named handler method.
 */
package com.calmevan.manage.account.digital.help.support;

import android.view.View;

import shared.TermsAndPoliciesHandler;

public final class TermsAndPoliciesDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final TermsAndPoliciesHandler f$0;

    public TermsAndPoliciesDelegate$$ExternalSyntheticLambda3(TermsAndPoliciesHandler termsAndPoliciesHandler) {
        this.f$0 = termsAndPoliciesHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // From primaryCounter 1, next is 102, so secondaryCounter becomes 102.
        int next = primaryCounter + 101;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // dispatch takes its operands packed as handler then view, followed by two fixed int
        // arguments and the current millisecond time cast to int.
        TermsAndPoliciesHandler.dispatch(new Object[]{this.f$0, view}, -858632296, 858632297, (int) System.currentTimeMillis());
        int after = secondaryCounter + 73;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
