/*
 * Click listener that keeps one LeaveCircuitsWorkoutFragmentDelegate. On each click it passes that
 * delegate and the clicked view to the static onResumeClickListener method, and steps two static
 * counters before and after the call.
 */
package com.calmevan.inclass.circuits.leave;

import android.view.View;

import delegates.LeaveCircuitsWorkoutFragmentDelegate;

public final class LeaveCircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int flowCounter = 1;
    private static int flowMarker;
    public final LeaveCircuitsWorkoutFragmentDelegate delegate;

    public LeaveCircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda0(LeaveCircuitsWorkoutFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates and the trap branch belong to the compiled control flow.
        int zero = 2 % 2;
        // flowCounter keeps its initial 1 because this class only reads it, so next is 100 and
        // flowMarker becomes 100.
        int next = flowCounter + 99;
        flowMarker = next % 128;
        int parity = next % 2;
        LeaveCircuitsWorkoutFragmentDelegate.onResumeClickListener(this.delegate, view);
        int after = flowCounter + 35;
        flowMarker = after % 128;
        if (after % 2 != 0) {
            int fault = 33 / 0;
        }
    }
}
