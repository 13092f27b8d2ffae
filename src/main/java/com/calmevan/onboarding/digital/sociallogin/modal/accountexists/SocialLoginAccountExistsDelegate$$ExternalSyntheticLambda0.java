/*
 * Click listener that keeps an AccountExistsHandler and, on every click, passes that handler and
 * the clicked view to AccountExistsHandler.handleClick.
 */
package com.calmevan.onboarding.digital.sociallogin.modal.accountexists;

import android.view.View;

import internal.AccountExistsHandler;

public final class SocialLoginAccountExistsDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters; the guarded branches throw
    private static int branchCounter = 1;
    private static int branchState;
    public final AccountExistsHandler handler;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchCounter is only read in this class and stays 1, so i1 is always 8, i2 is 0, and
        // the throw after the call is never reached.
        int i1 = branchCounter + 7;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        AccountExistsHandler.handleClick(handler, view);
        if (i2 != 0) {
            throw null;
        }
    }

    public SocialLoginAccountExistsDelegate$$ExternalSyntheticLambda0(AccountExistsHandler handler) {
        this.handler = handler;
    }
}
