/*
 * Click listener that packs its stored Function0 and the clicked view into a two-element array and
 * passes it to the static dispatch helper, along with two fixed constants and the current time.
 */
package com.calmevan.inclass.instructed.drawer.top;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver;

public final class TopDrawerDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowCounter;
    private static int controlFlowState = 1;
    public final Function0 callState;

    public TopDrawerDelegate$$ExternalSyntheticLambda5(Function0 function0) {
        this.callState = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing in this class writes controlFlowCounter, so i1 is 77 on every click and the else
        // branch below is the one that runs.
        int i1 = controlFlowCounter + 77;
        controlFlowState = i1 % 128;
        Object[] objArr = new Object[2];
        objArr[0] = this.callState;
        objArr[1] = view;
        if (i1 % 2 == 0) {
            AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.dispatch(objArr, -683856216, 683856217, (int) System.currentTimeMillis());
            int i2 = 66 / 0;
        } else {
            AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.dispatch(objArr, -683856216, 683856217, (int) System.currentTimeMillis());
        }
    }
}
