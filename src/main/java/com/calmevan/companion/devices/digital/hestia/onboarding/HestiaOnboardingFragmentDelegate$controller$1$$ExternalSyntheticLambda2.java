/*
 * Click listener holding one OnboardingEpoxyView; each click forwards it and the clicked view to a
 * static OnboardingEpoxyController method, updating two class-wide counters around the call.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;
    public final /* synthetic */ OnboardingEpoxyView f$0;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda2(OnboardingEpoxyView onboardingEpoxyView) {
        this.f$0 = onboardingEpoxyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Each counter is read by one update and written by the other; with branchSeed at 1, a
        // first click sets branchState to 62, then branchSeed to (62 + 27) % 128 = 89.
        int step = branchSeed + 61;
        branchState = step % 128;
        int parity = step % 2;
        OnboardingEpoxyController.$r8$lambda$LaHdFdvvo9TeoG6w0jtUFcuS3i4(this.f$0, view);
        int nextStep = branchState + 27;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
