/*
 * Runs the stored Function0 through FeatureCheckAction.handleTertiaryClick on each click, passing
 * the clicked view.
 */
package com.calmevan.featured.digital.sampleclasses;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.FeatureCheckAction;

public final class SampleClassCardViewClickListener3 implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final Function0 action;

    public SampleClassCardViewClickListener3(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = flowRemainder + 55;
        flowState = i % 128;
        int i2 = 61;
        // flowRemainder starts at 0, and each click adds 55 then 67 (122 in all, modulo 128), so
        // it stays even and i stays odd; the test yields 24, not 'Y', and the first branch runs.
        if ((i % 2 == 0 ? 'Y' : 24) != 'Y') {
            FeatureCheckAction.handleTertiaryClick(this.action, view);
        } else {
            FeatureCheckAction.handleTertiaryClick(this.action, view);
            ((Object) null).hashCode();
        }
        int i3 = flowState + 67;
        flowRemainder = i3 % 128;
        if (!(i3 % 2 != 0)) {
            i2 = 99;
        }
        // With flowState odd, i3 = flowState + 67 is even, so i2 becomes 99 ('c') and this block
        // is skipped; on the first click flowState is 55 and i3 is 122.
        if (i2 != 'c') {
            int i4 = ((Object[]) null).length;
        }
    }
}
