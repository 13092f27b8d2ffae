/*
 * Click listener holding one OnboardingEpoxyView; each click forwards it and the clicked view to a
 * static OnboardingEpoxyController method, choosing between two paths by the parity of a
 * class-wide counter.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;
    public final /* synthetic */ OnboardingEpoxyView f$0;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda1(OnboardingEpoxyView onboardingEpoxyView) {
        this.f$0 = onboardingEpoxyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchSeed starts at 1 and is odd after every click (an even step plus 17), so step is
        // always even and the second call is the one reached; a first click gives step 14, then
        // branchSeed 31.
        int step = branchSeed + 13;
        branchState = step % 128;
        if (step % 2 != 0) {
            OnboardingEpoxyController.$r8$lambda$F7iW_DWzB9br5H_1NR8L1gsm4NY(this.f$0, view);
            throw null;
        }
        OnboardingEpoxyController.$r8$lambda$F7iW_DWzB9br5H_1NR8L1gsm4NY(this.f$0, view);
        int nextStep = branchState + 17;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 46 / 0;
        }
    }
}
