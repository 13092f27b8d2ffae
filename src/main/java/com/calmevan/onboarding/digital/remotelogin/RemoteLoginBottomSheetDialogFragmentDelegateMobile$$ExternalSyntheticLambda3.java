package com.calmevan.onboarding.digital.remotelogin;

import android.view.View;

import common.RemoteLoginActions;

public final class RemoteLoginBottomSheetDialogFragmentDelegateMobile$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final RemoteLoginActions f$0;
    // Obfuscation counters; the failure branch they guard is never taken.
    private static int state = 0;
    private static int seed = 1;

    public RemoteLoginBottomSheetDialogFragmentDelegateMobile$$ExternalSyntheticLambda3(RemoteLoginActions remoteLoginActions) {
        this.f$0 = remoteLoginActions;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // state stays even: an even state gives an odd sum and seed, and an odd seed plus 113 is
        // even, so the throw never runs.
        int sum = state + 9;
        seed = sum % 128;
        int parity = sum % 2;
        RemoteLoginActions.onNeitherClicked(this.f$0, view);
        // First click: state 0 gives seed 9, then state 122.
        int nextSum = seed + 113;
        state = nextSum % 128;
        if (nextSum % 2 != 0) {
            throw null;
        }
    }
}
