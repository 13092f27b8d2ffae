/*
 * Click listener holding an OnboardingEpoxyView and a NavigationAction; each click passes both, in
 * that order, plus the clicked view to a static OnboardingEpoxyController method, updating two
 * class-wide counters around the call.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import common.NavigationAction;
import o.OnboardingEpoxyController;
import common.OnboardingEpoxyView;

/* synthetic */ public final class HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda7 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;
    public final /* synthetic */ OnboardingEpoxyView f$0;
    public final /* synthetic */ NavigationAction f$1;

    public /* synthetic */ HestiaOnboardingFragmentDelegate$controller$1$$ExternalSyntheticLambda7(OnboardingEpoxyView onboardingEpoxyView, NavigationAction navigationAction) {
        this.f$0 = onboardingEpoxyView;
        this.f$1 = navigationAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // A first click gives step 76 and branchState 76, then (76 + 79) % 128 = 27 for
        // branchSeed; the next click starts from 27 + 75 = 102.
        int step = branchSeed + 75;
        branchState = step % 128;
        int parity = step % 2;
        OnboardingEpoxyController.$r8$lambda$tu53hPyDbAVPrrS7U8LaZcBhcBw(this.f$0, this.f$1, view);
        int nextStep = branchState + 79;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }
}
