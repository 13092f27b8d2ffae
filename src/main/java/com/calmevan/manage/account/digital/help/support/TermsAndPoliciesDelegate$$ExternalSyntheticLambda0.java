/*
 * Click listener that holds one TermsAndPoliciesHandler and, on a click, calls its static
 * handleContactSupportClick with that handler and the view.
 */
package com.calmevan.manage.account.digital.help.support;

import android.view.View;

import shared.TermsAndPoliciesHandler;

public final class TermsAndPoliciesDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final TermsAndPoliciesHandler f$0;

    public TermsAndPoliciesDelegate$$ExternalSyntheticLambda0(TermsAndPoliciesHandler termsAndPoliciesHandler) {
        this.f$0 = termsAndPoliciesHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Starting from primaryCounter 1, next is 72, so secondaryCounter becomes 72; after the
        // call primaryCounter becomes (72 + 27) % 128 = 99.
        int next = primaryCounter + 71;
        secondaryCounter = next % 128;
        int parity = next % 2;
        TermsAndPoliciesHandler.handleContactSupportClick(this.f$0, view);
        int after = secondaryCounter + 27;
        primaryCounter = after % 128;
        int afterParity = after % 2;
    }
}
