/*
 * Click listener holding one HestiaDevButtonModel; each click passes it and the clicked view to
 * HestiaDevButtonModel.handleClick, with counter updates around the call.
 */
package com.calmevan.companion.devices.digital.hestia.dev.epoxy;

import android.view.View;

import common.HestiaDevButtonModel;

/* synthetic */ public final class HestiaDevButtonEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters driving the obfuscator's opaque branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final /* synthetic */ HestiaDevButtonModel f$0;

    public /* synthetic */ HestiaDevButtonEpoxyModel$$ExternalSyntheticLambda0(HestiaDevButtonModel model) {
        this.f$0 = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Both counters are static, so all instances share them, and mod 128 keeps them in 0 to
        // 127: a first click gives branchState (1 + 1) % 128 = 2, then branchSeed (2 + 81) % 128 =
        // 83.
        int step = branchSeed + 1;
        branchState = step % 128;
        int parity = step % 2;
        HestiaDevButtonModel.handleClick(this.f$0, view);
        int nextStep = branchState + 81;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
