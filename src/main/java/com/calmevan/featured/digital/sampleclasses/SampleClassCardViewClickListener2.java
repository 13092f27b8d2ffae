/*
 * Runs the stored Function0 through FeatureCheckAction.handleSecondaryClick on each click, passing
 * the clicked view.
 */
package com.calmevan.featured.digital.sampleclasses;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.FeatureCheckAction;

public final class SampleClassCardViewClickListener2 implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowState = 1;
    private static int flowRemainder = 0;
    public final Function0 action;

    public SampleClassCardViewClickListener2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = flowState + 9;
        flowRemainder = i % 128;
        int i2 = i % 2;
        FeatureCheckAction.handleSecondaryClick(this.action, view);
        int i3 = flowRemainder + 11;
        // The static counters chain across clicks of all instances: on the first click, 1 + 9
        // gives flowRemainder 10, then 10 + 11 gives flowState 21.
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }
}
