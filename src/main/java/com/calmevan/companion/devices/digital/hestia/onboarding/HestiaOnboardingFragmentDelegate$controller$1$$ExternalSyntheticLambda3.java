/*
 * Click listener holding one OnboardingEpoxyView; each click forwards it and the clicked view to a
 * static OnboardingEpoxyController method, with the path picked by the parity of a class-wide
 * counter.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;
    public final /* synthetic */ OnboardingEpoxyView f$0;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda3(OnboardingEpoxyView onboardingEpoxyView) {
        this.f$0 = onboardingEpoxyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchSeed is odd at the start and after each click (an even step plus 19), so step is
        // always even and the later call runs; a first click gives step 34, branchState 34, then
        // branchSeed 53.
        int step = branchSeed + 33;
        branchState = step % 128;
        if (step % 2 != 0) {
            OnboardingEpoxyController.$r8$lambda$RGqYT_3QFeaiua5Ex1wV6juZYaI(this.f$0, view);
            throw null;
        }
        OnboardingEpoxyController.$r8$lambda$RGqYT_3QFeaiua5Ex1wV6juZYaI(this.f$0, view);
        int nextStep = branchState + 19;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }
}
