/*
 * Forwards each click to TargetMetricsController.invoke, passing the stored controller and the
 * view in an Object array. Two fixed ints and the current time in milliseconds also go along; the
 * time is cast to int, which keeps only its low 32 bits.
 */
package com.calmevan.inclass.instructed.drawer.left.targetmetrics;

import android.view.View;

import o.TargetMetricsController;

public final class TargetMetricsViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState = 1;
    private static int branchCount;
    public final TargetMetricsController f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchCount + 55;
        branchState = sum % 128;
        // branchCount is never reassigned in this class, so it stays 0: sum is 55, branchState
        // becomes 55, and the call after the if block is the one reached.
        if (sum % 2 == 0) {
            TargetMetricsController.invoke(new Object[]{this.f$0, view}, -1485621768, 1485621769,
                    (int) System.currentTimeMillis());
            throw null;
        }
        TargetMetricsController.invoke(new Object[]{this.f$0, view}, -1485621768, 1485621769,
                (int) System.currentTimeMillis());
    }

    public TargetMetricsViewDelegate$$ExternalSyntheticLambda0(TargetMetricsController controller) {
        this.f$0 = controller;
    }
}
