/*
 * Forwards clicks to CreateAccountFragmentDelegate.handleMarketingClick, passing the delegate
 * captured at construction and the clicked view. Each click first sets the shared static state
 * field from seed.
 */
package com.calmevan.onboarding.digital.createaccount;

import android.view.View;

import app.CreateAccountFragmentDelegate;

public final class CreateAccountFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final CreateAccountFragmentDelegate delegate;

    public CreateAccountFragmentDelegate$$ExternalSyntheticLambda0(CreateAccountFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Seed 1 plus 47 gives 48, so state becomes 48 and 48 mod 2 gives parity 0.
        int sum = seed + 47;
        state = sum % 128;
        int parity = sum % 2;
        CreateAccountFragmentDelegate.handleMarketingClick(this.delegate, view);
        // seed never changes, so parity is always 0 here
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
