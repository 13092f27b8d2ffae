/*
 * Forwards clicks to CreateAccountFragmentDelegate.handleTosClick with the delegate captured at
 * construction and the clicked view. Before forwarding, every click updates the static state field
 * from seed.
 */
package com.calmevan.onboarding.digital.createaccount;

import android.view.View;

import app.CreateAccountFragmentDelegate;

public final class CreateAccountFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed;
    private static int state = 1;
    public final CreateAccountFragmentDelegate delegate;

    public CreateAccountFragmentDelegate$$ExternalSyntheticLambda1(CreateAccountFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Seed stays 0, so the sum is 35, which gives state 35 and parity 1.
        int sum = seed + 35;
        state = sum % 128;
        int parity = sum % 2;
        CreateAccountFragmentDelegate.handleTosClick(this.delegate, view);
        // seed never changes, so parity is always 1 here
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
