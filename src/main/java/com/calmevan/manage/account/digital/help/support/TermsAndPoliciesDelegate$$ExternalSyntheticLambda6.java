/*
 * Click listener that holds one TermsAndPoliciesHandler and, on a click, calls its static
 * handleAccessibilityClick with that handler and the view.
 */
package com.calmevan.manage.account.digital.help.support;

import android.view.View;

import shared.TermsAndPoliciesHandler;

public final class TermsAndPoliciesDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final TermsAndPoliciesHandler f$0;

    public TermsAndPoliciesDelegate$$ExternalSyntheticLambda6(TermsAndPoliciesHandler termsAndPoliciesHandler) {
        this.f$0 = termsAndPoliciesHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // From primaryCounter 1, next is 22 and secondaryCounter becomes 22; after the call
        // primaryCounter becomes (22 + 99) % 128 = 121.
        int next = primaryCounter + 21;
        secondaryCounter = next % 128;
        int parity = next % 2;
        TermsAndPoliciesHandler.handleAccessibilityClick(this.f$0, view);
        int after = secondaryCounter + 99;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            int quotient = 51 / 0;
        }
    }
}
