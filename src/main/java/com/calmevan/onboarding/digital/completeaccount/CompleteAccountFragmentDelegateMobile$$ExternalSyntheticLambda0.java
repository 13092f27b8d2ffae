/*
 * Turns a View click into a call to
 * CompleteAccountFragmentDelegateMobile.onMarketingCheckboxClick.
 */
package com.calmevan.onboarding.digital.completeaccount;

import android.view.View;

import app.CompleteAccountFragmentDelegateMobile;

public final class CompleteAccountFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Fixed at construction; every click routes to this same delegate.
     */
    public final CompleteAccountFragmentDelegateMobile delegate;

    public CompleteAccountFragmentDelegateMobile$$ExternalSyntheticLambda0(CompleteAccountFragmentDelegateMobile completeAccountFragmentDelegateMobile) {
        this.delegate = completeAccountFragmentDelegateMobile;
    }

    @Override
    public final void onClick(View view) {




                // The clicked view is forwarded unchanged alongside the delegate.
                CompleteAccountFragmentDelegateMobile.onMarketingCheckboxClick(this.delegate, view);

    }
}
