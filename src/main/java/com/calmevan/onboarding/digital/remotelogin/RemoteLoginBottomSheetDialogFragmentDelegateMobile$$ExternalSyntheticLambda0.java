package com.calmevan.onboarding.digital.remotelogin;

import android.view.View;

import common.RemoteLoginActions;

public final class RemoteLoginBottomSheetDialogFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final RemoteLoginActions f$0;
    // Obfuscation counters; the failure branch they guard is never taken.
    private static int state = 0;
    private static int seed = 1;

    public RemoteLoginBottomSheetDialogFragmentDelegateMobile$$ExternalSyntheticLambda0(RemoteLoginActions remoteLoginActions) {
        this.f$0 = remoteLoginActions;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // seed is only read in this class, so sum is always 6 and even, and only the second
        // onCloseClicked call runs.
        int sum = seed + 5;
        state = sum % 128;
        if (sum % 2 != 0) {
            RemoteLoginActions.onCloseClicked(this.f$0, view);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        RemoteLoginActions.onCloseClicked(this.f$0, view);
        // nextSum is always 82, so state ends at 82 after every click.
        int nextSum = seed + 81;
        state = nextSum % 128;
        int nextParity = nextSum % 2;
    }
}
