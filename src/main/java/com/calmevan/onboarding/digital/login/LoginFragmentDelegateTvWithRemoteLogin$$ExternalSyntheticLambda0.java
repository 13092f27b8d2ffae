package com.calmevan.onboarding.digital.login;

import android.view.View;

import common.TvLoginActions;

public final class LoginFragmentDelegateTvWithRemoteLogin$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final TvLoginActions f$0;
    // Obfuscation counters; the failure branch they guard is never taken.
    private static int seed = 1;
    private static int state = 0;

    public LoginFragmentDelegateTvWithRemoteLogin$$ExternalSyntheticLambda0(TvLoginActions tvLoginActions) {
        this.f$0 = tvLoginActions;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // seed is only read in this class, so sum is always 88 and parity 0, and the throw after
        // the handler call never runs.
        int sum = seed + 87;
        state = sum % 128;
        int parity = sum % 2;
        TvLoginActions.onActionClicked(this.f$0, view);
        if (parity != 0) {
            throw null;
        }
    }
}
