/*
 * Click listener holding one OnboardingEpoxyView; each click passes it and the clicked view to a
 * static OnboardingEpoxyController method, with updates to two class-wide counters around the
 * call.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final /* synthetic */ OnboardingEpoxyView f$0;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda0(OnboardingEpoxyView onboardingEpoxyView) {
        this.f$0 = onboardingEpoxyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchState is read but never written here, so every click computes step = 0 + 51 and
        // sets branchSeed to 51, then to 87 after the call.
        int step = branchState + 51;
        branchSeed = step % 128;
        int parity = step % 2;
        OnboardingEpoxyController.$r8$lambda$lWXOiMjiRoqvZJQdKH73Ks91TKw(this.f$0, view);
        int nextStep = branchState + 87;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
