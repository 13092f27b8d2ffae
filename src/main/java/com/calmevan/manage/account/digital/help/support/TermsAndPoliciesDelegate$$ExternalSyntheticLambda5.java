/*
 * Click listener that holds one TermsAndPoliciesHandler and, on a click, calls its static
 * handleIpPolicyClick with that handler and the view.
 */
package com.calmevan.manage.account.digital.help.support;

import android.view.View;

import shared.TermsAndPoliciesHandler;

public final class TermsAndPoliciesDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final TermsAndPoliciesHandler f$0;

    public TermsAndPoliciesDelegate$$ExternalSyntheticLambda5(TermsAndPoliciesHandler termsAndPoliciesHandler) {
        this.f$0 = termsAndPoliciesHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // From secondaryCounter 0, next is 45 and primaryCounter becomes 45; 45 is odd, so control
        // reaches the call after the if block.
        int next = secondaryCounter + 45;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            TermsAndPoliciesHandler.handleIpPolicyClick(this.f$0, view);
            throw null;
        }
        TermsAndPoliciesHandler.handleIpPolicyClick(this.f$0, view);
        int after = secondaryCounter + 67;
        primaryCounter = after % 128;
        int afterParity = after % 2;
    }
}
