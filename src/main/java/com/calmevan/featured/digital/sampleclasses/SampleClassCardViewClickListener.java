/*
 * Runs the stored Function0 through FeatureCheckAction.handlePrimaryClick on each click, passing
 * the clicked view.
 */
package com.calmevan.featured.digital.sampleclasses;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.FeatureCheckAction;

public final class SampleClassCardViewClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final Function0 action;

    public SampleClassCardViewClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = flowState + 85;
        flowRemainder = i2 % 128;
        // flowState is only read here and stays 1, so i2 is always 86; that is even, so i becomes
        // 1, which is not '<', and the branch that calls and returns is taken.
        if (i2 % 2 != 0) {
            i = '<';
        } else {
            i = 1;
        }
        if (i != '<') {
            FeatureCheckAction.handlePrimaryClick(this.action, view);
            return;
        }
        FeatureCheckAction.handlePrimaryClick(this.action, view);
        int i3 = 61 / 0;
    }
}
