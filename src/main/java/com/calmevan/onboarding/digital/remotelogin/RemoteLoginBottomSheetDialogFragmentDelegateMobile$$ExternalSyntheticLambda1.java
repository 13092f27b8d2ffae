package com.calmevan.onboarding.digital.remotelogin;

import android.view.View;

import common.RemoteLoginActions;

public final class RemoteLoginBottomSheetDialogFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final RemoteLoginActions f$0;
    // Obfuscation counters; the failure branch they guard is never taken.
    private static int seed = 1;
    private static int state = 0;

    public RemoteLoginBottomSheetDialogFragmentDelegateMobile$$ExternalSyntheticLambda1(RemoteLoginActions remoteLoginActions) {
        this.f$0 = remoteLoginActions;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // state is only read in this class, so sum is always 17 and parity 1, and the throw after
        // onLoginClicked never runs.
        int sum = state + 17;
        seed = sum % 128;
        int parity = sum % 2;
        RemoteLoginActions.onLoginClicked(this.f$0, view);
        if (parity == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
