/*
 * Forwards clicks to CreateAccountFragmentDelegate.handleCreateAccountClick with the captured
 * delegate and the clicked view. It first stores a value derived from seed in the static state
 * field.
 */
package com.calmevan.onboarding.digital.createaccount;

import android.view.View;

import app.CreateAccountFragmentDelegate;

public final class CreateAccountFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final CreateAccountFragmentDelegate delegate;

    public CreateAccountFragmentDelegate$$ExternalSyntheticLambda2(CreateAccountFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Seed 1 plus 123 gives 124, so state becomes 124, and 124 mod 2 gives parity 0.
        int sum = seed + 123;
        state = sum % 128;
        int parity = sum % 2;
        CreateAccountFragmentDelegate.handleCreateAccountClick(this.delegate, view);
        // seed never changes, so parity is always 0 here
        if (parity != 0) {
            int quotient = 88 / 0;
        }
    }
}
