/*
 * Forwards clicks to CreateAccountFragmentDelegateTv.onTermsClick with the captured delegate and
 * the clicked view. It writes the static state field once before the call and once after it.
 */
package com.calmevan.onboarding.digital.createaccount;

import android.view.View;

import app.CreateAccountFragmentDelegateTv;

public final class CreateAccountFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed;
    private static int state = 1;
    public final CreateAccountFragmentDelegateTv delegate;

    public CreateAccountFragmentDelegateTv$$ExternalSyntheticLambda0(CreateAccountFragmentDelegateTv delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Seed 0 plus 77 gives 77, so state is 77 until the call returns.
        int sum = seed + 77;
        state = sum % 128;
        int parity = sum % 2;
        CreateAccountFragmentDelegateTv.onTermsClick(this.delegate, view);
        // Seed 0 plus 69 gives 69, which replaces 77, so state holds 69 when onClick returns.
        int sumAfter = seed + 69;
        state = sumAfter % 128;
        int parityAfter = sumAfter % 2;
    }
}
