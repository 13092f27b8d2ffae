/*
 * Click listener that holds a Function1 callback and a TooltipPopup and, on click, forwards both
 * with the view to MusicPrivacyTooltipProvider.dispatchClick as an Object array, plus two fixed
 * ints and the current time cast to int.
 */
package com.calmevan.profile.screen.music.tooltip;

import android.view.View;

import kotlin.jvm.functions.Function1;

import common.MusicPrivacyTooltipProvider;
import common.TooltipPopup;

public final class MusicPrivacyTooltipProvider$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the guarded branch never runs.
    private static int branchSeed;
    private static int branchState = 1;
    public final Function1 callback;
    public final TooltipPopup popup;

    public MusicPrivacyTooltipProvider$$ExternalSyntheticLambda0(Function1 function1, TooltipPopup tooltipPopup) {
        this.callback = function1;
        this.popup = tooltipPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed is private and never assigned in this class, so step is always 69,
        // branchState becomes 69 and the odd step sends control to the second dispatchClick call.
        int step = branchSeed + 69;
        branchState = step % 128;
        if (step % 2 == 0) {
            MusicPrivacyTooltipProvider.dispatchClick(new Object[]{this.callback, this.popup, view},
                    -1788915444, 1788915444, (int) System.currentTimeMillis());
            throw null;
        }
        MusicPrivacyTooltipProvider.dispatchClick(new Object[]{this.callback, this.popup, view},
                -1788915444, 1788915444, (int) System.currentTimeMillis());
    }
}
