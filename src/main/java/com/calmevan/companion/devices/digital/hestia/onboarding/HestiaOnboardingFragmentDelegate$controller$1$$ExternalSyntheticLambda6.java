/*
 * Click listener holding one OnboardingEpoxyView; each click forwards it and the clicked view to a
 * static OnboardingEpoxyController method on one of two parity-chosen paths, then updates a
 * class-wide counter.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;
    public final /* synthetic */ OnboardingEpoxyView f$0;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda6(OnboardingEpoxyView onboardingEpoxyView) {
        this.f$0 = onboardingEpoxyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchState is never written here and stays 0, so step is always 91, which is odd, and
        // the else path makes the call; nextStep is then 117 and branchSeed ends at 117.
        int step = branchState + 91;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            OnboardingEpoxyController.$r8$lambda$ZKTMH3BpQhkrQy8VNM_kFa5BF_0(this.f$0, view);
            int trap = 59 / 0;
        } else {
            OnboardingEpoxyController.$r8$lambda$ZKTMH3BpQhkrQy8VNM_kFa5BF_0(this.f$0, view);
        }
        int nextStep = branchState + 117;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
