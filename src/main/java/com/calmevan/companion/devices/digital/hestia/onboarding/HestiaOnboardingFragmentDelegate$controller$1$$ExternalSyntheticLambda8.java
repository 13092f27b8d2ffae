/*
 * Click listener holding one OnboardingEpoxyView; each click forwards it and the clicked view to a
 * static OnboardingEpoxyController method, updating a class-wide counter before and after the
 * call.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda8 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final /* synthetic */ OnboardingEpoxyView f$0;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda8(OnboardingEpoxyView onboardingEpoxyView) {
        this.f$0 = onboardingEpoxyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Both updates read branchSeed, which stays 1 because nothing here writes it, so each
        // click sets branchState to 18 and then to 36.
        int step = branchSeed + 17;
        branchState = step % 128;
        int parity = step % 2;
        OnboardingEpoxyController.$r8$lambda$b4PAz4G_DUL0l_3POk1NCTRqNt8(this.f$0, view);
        int nextStep = branchSeed + 35;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 53 / 0;
        }
    }
}
