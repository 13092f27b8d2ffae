/*
 * Click listener that holds one TermsAndPoliciesHandler and, on a click, calls its static
 * handleTermsServiceClick with that handler and the view; both sides of the parity branch make
 * that same call.
 */
package com.calmevan.manage.account.digital.help.support;

import android.view.View;

import shared.TermsAndPoliciesHandler;

public final class TermsAndPoliciesDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final TermsAndPoliciesHandler f$0;

    public TermsAndPoliciesDelegate$$ExternalSyntheticLambda1(TermsAndPoliciesHandler termsAndPoliciesHandler) {
        this.f$0 = termsAndPoliciesHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // On the first click primaryCounter is 1, so next is 120 and secondaryCounter becomes 120;
        // 120 is even, so the else branch runs.
        int next = primaryCounter + 119;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            TermsAndPoliciesHandler.handleTermsServiceClick(this.f$0, view);
            int quotient = 38 / 0;
        } else {
            TermsAndPoliciesHandler.handleTermsServiceClick(this.f$0, view);
        }
        int after = secondaryCounter + 13;
        primaryCounter = after % 128;
        int afterParity = after % 2;
    }
}
