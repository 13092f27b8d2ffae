/*
 * Click listener that passes its stored Function0 and the clicked view, as a two-element array, to
 * the static dispatch helper. It also passes two fixed constants and the low 32 bits of the
 * current time in milliseconds.
 */
package com.calmevan.inclass.instructed.drawer.top;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver;

public final class TopDrawerDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowCounter;
    private static int controlFlowState = 1;
    public final Function0 action;

    public TopDrawerDelegate$$ExternalSyntheticLambda6(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing here writes controlFlowCounter, so it stays 0. That makes i1 13 and i2 21 on
        // every click, and since both are odd, neither if body runs.
        int i1 = controlFlowCounter + 13;
        controlFlowState = i1 % 128;
        Object[] objArr = {this.action, view};
        if (i1 % 2 == 0) {
            AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.dispatch(objArr, -1503965456, 1503965456, (int) System.currentTimeMillis());
            throw null;
        }
        AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.dispatch(objArr, -1503965456, 1503965456, (int) System.currentTimeMillis());
        int i2 = controlFlowCounter + 21;
        controlFlowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 11 / 0;
        }
    }
}
