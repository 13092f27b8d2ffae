package com.calmevan.onboarding.digital.login;

import android.view.View;

import common.MobileLoginActions;

public final class LoginFragmentDelegateMobile$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final MobileLoginActions f$0;
    // Obfuscation counters; the failure branches they guard are never taken.
    private static int seed = 1;
    private static int state = 0;

    public LoginFragmentDelegateMobile$$ExternalSyntheticLambda2(MobileLoginActions mobileLoginActions) {
        this.f$0 = mobileLoginActions;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // state stays even: an even state gives an odd sum and odd seed, and an odd seed plus 65
        // is even again, so neither throw runs.
        int sum = state + 57;
        seed = sum % 128;
        if (sum % 2 == 0) {
            MobileLoginActions.onTertiaryActionClicked(this.f$0, view);
            throw null;
        }
        MobileLoginActions.onTertiaryActionClicked(this.f$0, view);
        // First click: state 0 gives seed 57, then state 122.
        int nextSum = seed + 65;
        state = nextSum % 128;
        if (nextSum % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
