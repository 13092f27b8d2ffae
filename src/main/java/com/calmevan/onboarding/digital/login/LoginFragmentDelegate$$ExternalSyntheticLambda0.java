package com.calmevan.onboarding.digital.login;

import android.view.View;

import common.FormHandler;

public final class LoginFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final FormHandler f$0;
    // Obfuscation counters updated on each click.
    private static int state = 0;
    private static int seed = 1;

    public LoginFragmentDelegate$$ExternalSyntheticLambda0(FormHandler formHandler) {
        this.f$0 = formHandler;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // First click: seed 1 gives sum 102 and state 102, then nextSum 123 sets seed to 123.
        int sum = seed + 101;
        state = sum % 128;
        int parity = sum % 2;
        // The counters never change this call; it runs once on every click.
        FormHandler.onActionClicked(this.f$0, view);
        int nextSum = state + 21;
        seed = nextSum % 128;
        int nextParity = nextSum % 2;
    }
}
