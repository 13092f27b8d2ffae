/*
 * Click listener holding one MirrorOnBackPressedCallback; each click packs it and the clicked view
 * into an Object array and passes that to MirrorOnBackPressedCallback.dispatch with two fixed ints
 * and the current time.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding;

import android.view.View;

import common.MirrorOnBackPressedCallback;

/* synthetic */ public final class HestiaPairingHelpFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final /* synthetic */ MirrorOnBackPressedCallback f$0;

    public /* synthetic */ HestiaPairingHelpFragmentDelegateMobile$$ExternalSyntheticLambda0(MirrorOnBackPressedCallback mirrorOnBackPressedCallback) {
        this.f$0 = mirrorOnBackPressedCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchSeed is never written here and stays 1, so step is always 36, which is even, and
        // only the second dispatch call runs.
        int step = branchSeed + 35;
        branchState = step % 128;
        if (step % 2 != 0) {
            MirrorOnBackPressedCallback.dispatch(new Object[]{this.f$0, view}, 258440839, -258440837, (int) System.currentTimeMillis());
            throw null;
        }
        // The cast keeps the low 32 bits of the millisecond clock, so this argument can be
        // negative.
        MirrorOnBackPressedCallback.dispatch(new Object[]{this.f$0, view}, 258440839, -258440837, (int) System.currentTimeMillis());
    }
}
