package com.calmevan.onboarding.digital.login;

import android.view.View;

import common.MobileLoginActions;

public final class LoginFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final MobileLoginActions f$0;
    // Obfuscation counters; the failure branch they guard is never taken.
    private static int seed = 1;
    private static int state = 0;

    public LoginFragmentDelegateMobile$$ExternalSyntheticLambda1(MobileLoginActions mobileLoginActions) {
        this.f$0 = mobileLoginActions;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // seed is only read in this class, so sum is always 60 and parity 0, and the check after
        // the handler call never fires.
        int sum = seed + 59;
        state = sum % 128;
        int parity = sum % 2;
        MobileLoginActions.onSecondaryActionClicked(this.f$0, view);
        if (parity != 0) {
            int failure = 51 / 0;
        }
    }
}
