/*
 * Click listener bound to one controller and an int position. On a click it packs the controller,
 * the boxed position and the view into an array for RateWorkoutController.dispatch.
 */
package com.calmevan.inclass.instructed.rateworkout;

import android.view.View;

import common.RateWorkoutController;

public final class RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowCounter;
    private static int controlFlowState = 1;
    public final int position;
    public final RateWorkoutController target;

    public RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda4(RateWorkoutController target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // The counter starts even and each click adds 150 mod 128, so it stays even. That makes i3
        // always even, so the block at the end is skipped.
        int i1 = controlFlowCounter + 109;
        controlFlowState = i1 % 128;
        int i2 = i1 % 2;
        Object[] objArr = new Object[3];
        objArr[0] = this.target;
        objArr[1] = Integer.valueOf(this.position);
        objArr[2] = view;
        // Unlike the other dispatch calls here, the last argument is the stored position rather
        // than the current time, so the position reaches dispatch twice.
        RateWorkoutController.dispatch(objArr, -1458884287, 1458884293, this.position);
        int i3 = controlFlowState + 41;
        controlFlowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
