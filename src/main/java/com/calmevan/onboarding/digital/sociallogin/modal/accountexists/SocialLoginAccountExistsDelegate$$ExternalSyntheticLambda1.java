/*
 * Click listener that packs its AccountExistsHandler and the clicked view into an Object array and
 * hands it to AccountExistsHandler.dispatch. The call also passes two fixed ints, each the
 * negation of the other, and the current time cut to its low 32 bits.
 */
package com.calmevan.onboarding.digital.sociallogin.modal.accountexists;

import android.view.View;

import internal.AccountExistsHandler;

public final class SocialLoginAccountExistsDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate counters; the guarded branches throw
    private static int branchCounter;
    private static int branchState = 1;
    public final AccountExistsHandler handler;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchCounter starts at 0 and is only set to (odd branchState + 7) % 128, so it stays
        // even and i1 stays odd; the lower dispatch runs. First click: i1 = 49, then branchCounter
        // = 56.
        int i1 = branchCounter + 49;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            AccountExistsHandler.dispatch(new Object[]{handler, view}, 1055708628, -1055708628,
                    (int) System.currentTimeMillis());
            throw null;
        }
        AccountExistsHandler.dispatch(new Object[]{handler, view}, 1055708628, -1055708628,
                (int) System.currentTimeMillis());
        int i2 = branchState + 7;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public SocialLoginAccountExistsDelegate$$ExternalSyntheticLambda1(AccountExistsHandler handler) {
        this.handler = handler;
    }
}
