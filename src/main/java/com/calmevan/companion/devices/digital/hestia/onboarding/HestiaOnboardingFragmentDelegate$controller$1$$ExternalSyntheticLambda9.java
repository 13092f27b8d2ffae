/*
 * Click listener holding one OnboardingEpoxyView; each click forwards it and the clicked view to a
 * static OnboardingEpoxyController method, then checks the parity of a counter computed before the
 * call.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda9 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final /* synthetic */ OnboardingEpoxyView f$0;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda9(OnboardingEpoxyView onboardingEpoxyView) {
        this.f$0 = onboardingEpoxyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchState is never written here and stays 0, so each click gives step 49, branchSeed
        // 49 and parity 1.
        int step = branchState + 49;
        branchSeed = step % 128;
        int parity = step % 2;
        OnboardingEpoxyController.$r8$lambda$0Z4aORMSopWtUpfAYR_K50c3ij0(this.f$0, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
