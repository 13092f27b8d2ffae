/*
 * Click listener that holds one TermsAndPoliciesHandler and passes it with the clicked view to the
 * handler's static handleLinkClick.
 */
package com.calmevan.manage.account.digital.help.support;

import android.view.View;

import shared.TermsAndPoliciesHandler;

public final class TermsAndPoliciesDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final TermsAndPoliciesHandler f$0;

    public TermsAndPoliciesDelegate$$ExternalSyntheticLambda2(TermsAndPoliciesHandler termsAndPoliciesHandler) {
        this.f$0 = termsAndPoliciesHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // secondaryCounter starts at 0, so next is 9 and primaryCounter becomes 9; after the call
        // secondaryCounter becomes (9 + 79) % 128 = 88.
        int next = secondaryCounter + 9;
        primaryCounter = next % 128;
        int parity = next % 2;
        TermsAndPoliciesHandler.handleLinkClick(this.f$0, view);
        int after = primaryCounter + 79;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            int quotient = 43 / 0;
        }
    }
}
