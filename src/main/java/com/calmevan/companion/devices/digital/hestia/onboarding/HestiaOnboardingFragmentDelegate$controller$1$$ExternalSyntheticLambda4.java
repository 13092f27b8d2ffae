/*
 * Click listener holding one OnboardingEpoxyView; each click forwards it and the clicked view to a
 * static OnboardingEpoxyController method, updating two class-wide counters around the call.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final /* synthetic */ OnboardingEpoxyView f$0;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda4(OnboardingEpoxyView onboardingEpoxyView) {
        this.f$0 = onboardingEpoxyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Mod 128 wraps the counters: a first click sets branchSeed to 83 and branchState to 88,
        // and a second gives (88 + 83) % 128 = 43, then branchState 48.
        int step = branchState + 83;
        branchSeed = step % 128;
        int parity = step % 2;
        OnboardingEpoxyController.$r8$lambda$J3dNdvKOCnMtumfPDTmiXmlheH0(this.f$0, view);
        int nextStep = branchSeed + 5;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
