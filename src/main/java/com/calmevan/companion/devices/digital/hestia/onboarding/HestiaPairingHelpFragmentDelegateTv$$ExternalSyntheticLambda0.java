/*
 * Click listener holding one NearbyDevicePairInfo; each click passes it and the clicked view to
 * NearbyDevicePairInfo.onDismiss, choosing the call path by the parity of a class-wide counter.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import common.NearbyDevicePairInfo;

/* synthetic */ public final class HestiaPairingHelpFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;
    public final /* synthetic */ NearbyDevicePairInfo f$0;

    public /* synthetic */ HestiaPairingHelpFragmentDelegateTv$$ExternalSyntheticLambda0(NearbyDevicePairInfo nearbyDevicePairInfo) {
        this.f$0 = nearbyDevicePairInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // A first click gives step 89, which is odd, so the second call runs; then (89 + 39) % 128
        // = 0 resets branchState, so every click repeats this trace.
        int step = branchState + 89;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            NearbyDevicePairInfo.onDismiss(this.f$0, view);
            throw null;
        }
        NearbyDevicePairInfo.onDismiss(this.f$0, view);
        int nextStep = branchSeed + 39;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
