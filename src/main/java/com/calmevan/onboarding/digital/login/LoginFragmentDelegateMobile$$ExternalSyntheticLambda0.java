package com.calmevan.onboarding.digital.login;

import android.view.View;

import common.MobileLoginActions;

public final class LoginFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final MobileLoginActions f$0;
    // Obfuscation counters updated on each click.
    private static int seed = 1;
    private static int state = 0;

    public LoginFragmentDelegateMobile$$ExternalSyntheticLambda0(MobileLoginActions mobileLoginActions) {
        this.f$0 = mobileLoginActions;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // First click: seed 1 gives sum 32 and state 32, then nextSum 151 sets seed to 23.
        int sum = seed + 31;
        state = sum % 128;
        int parity = sum % 2;
        // This call runs on every click, whatever the counters hold.
        MobileLoginActions.onPrimaryActionClicked(this.f$0, view);
        int nextSum = state + 119;
        seed = nextSum % 128;
        int nextParity = nextSum % 2;
    }
}
