/*
 * Forwards clicks to CreateAccountFragmentDelegateMobile.onToolbarNavigationClick, passing the
 * delegate captured at construction and the clicked view. Each click first overwrites the static
 * state field with a value computed from seed.
 */
package com.calmevan.onboarding.digital.createaccount;

import android.view.View;

import app.CreateAccountFragmentDelegateMobile;

public final class CreateAccountFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 1;
    private static int seed;
    public final CreateAccountFragmentDelegateMobile delegate;

    public CreateAccountFragmentDelegateMobile$$ExternalSyntheticLambda0(CreateAccountFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Seed 0 plus 5 gives 5, so state is 5 and parity is 1.
        int sum = seed + 5;
        state = sum % 128;
        int parity = sum % 2;
        CreateAccountFragmentDelegateMobile.onToolbarNavigationClick(this.delegate, view);
        // seed never changes, so parity is always 1 here
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
