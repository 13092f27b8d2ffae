/*
 * Click listener that holds a MusicPrivacyTooltipProvider, a Function1 callback and a
 * TooltipPopup, and on click passes all three plus the view to
 * MusicPrivacyTooltipProvider.dispatchOnButtonClicked in that order.
 */
package com.calmevan.profile.screen.music.tooltip;

import android.view.View;

import kotlin.jvm.functions.Function1;

import common.MusicPrivacyTooltipProvider;
import common.TooltipPopup;

public final class MusicPrivacyTooltipProvider$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Obfuscation counters; the guarded branches never run.
    private static int branchState = 1;
    private static int branchSeed;
    public final MusicPrivacyTooltipProvider provider;
    public final Function1 callback;
    public final TooltipPopup popup;

    public MusicPrivacyTooltipProvider$$ExternalSyntheticLambda1(MusicPrivacyTooltipProvider provider, Function1 function1, TooltipPopup tooltipPopup) {
        this.provider = provider;
        this.callback = function1;
        this.popup = tooltipPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // From the initial values, branchSeed 0 gives step 7, so branchState is 7 and the else
        // branch runs; nextStep is 92 and branchSeed 92, which stays even on every click, keeping
        // step odd.
        int step = branchSeed + 7;
        branchState = step % 128;
        if (step % 2 == 0) {
            MusicPrivacyTooltipProvider.dispatchOnButtonClicked(this.provider, this.callback, this.popup, view);
            int fault = 21 / 0;
        } else {
            MusicPrivacyTooltipProvider.dispatchOnButtonClicked(this.provider, this.callback, this.popup, view);
        }
        int nextStep = branchState + 85;
        branchSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 58 / 0;
        }
    }
}
