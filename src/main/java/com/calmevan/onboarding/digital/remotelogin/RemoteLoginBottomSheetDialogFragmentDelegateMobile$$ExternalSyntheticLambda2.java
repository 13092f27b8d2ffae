package com.calmevan.onboarding.digital.remotelogin;

import android.view.View;

import common.RemoteLoginActions;

public final class RemoteLoginBottomSheetDialogFragmentDelegateMobile$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final RemoteLoginActions f$0;
    // Obfuscation counters; the failure branch they guard is never taken.
    private static int seed = 1;
    private static int state = 0;

    public RemoteLoginBottomSheetDialogFragmentDelegateMobile$$ExternalSyntheticLambda2(RemoteLoginActions remoteLoginActions) {
        this.f$0 = remoteLoginActions;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // state is only read in this class, so sum is always 125 and odd, and the division after
        // onTryAgainClicked is never reached.
        int sum = state + 125;
        seed = sum % 128;
        int parity = sum % 2;
        RemoteLoginActions.onTryAgainClicked(this.f$0, view);
        if (parity == 0) {
            int failure = 64 / 0;
        }
    }
}
