/*
 * Turns a View click into a call to CompleteAccountFragmentDelegate.onSubmitClick.
 */
package com.calmevan.onboarding.digital.completeaccount;

import android.view.View;

import app.CompleteAccountFragmentDelegate;

public final class CompleteAccountFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Fixed at construction; every click routes to this same delegate.
     */
    public final CompleteAccountFragmentDelegate delegate;

    public CompleteAccountFragmentDelegate$$ExternalSyntheticLambda0(CompleteAccountFragmentDelegate completeAccountFragmentDelegate) {
        this.delegate = completeAccountFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is forwarded unchanged alongside the delegate.
        CompleteAccountFragmentDelegate.onSubmitClick(this.delegate, view);
    }
}
