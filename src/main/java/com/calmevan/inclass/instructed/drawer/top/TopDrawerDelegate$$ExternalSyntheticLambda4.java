/*
 * Click listener that hands its stored Function0 and the clicked view to the static
 * invokeFadeAction helper, stepping two shared static counters around the call.
 */
package com.calmevan.inclass.instructed.drawer.top;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver;

public final class TopDrawerDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowCounter = 1;
    private static int controlFlowState;
    public final Function0 action;

    public TopDrawerDelegate$$ExternalSyntheticLambda4(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Starting from counter 1, a first click sets state to 80 and counter to 103, and a second
        // click sets state to 54.
        int i1 = controlFlowCounter + 79;
        controlFlowState = i1 % 128;
        int i2 = i1 % 2;
        AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.invokeFadeAction(this.action, view);
        int i3 = controlFlowState + 23;
        controlFlowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
