/*
 * Forwards each click, along with the stored controller, to
 * TargetMetricsController.onExpandClicked, and records counter values in a static field shared by
 * all instances.
 */
package com.calmevan.inclass.instructed.drawer.left.targetmetrics;

import android.view.View;

import o.TargetMetricsController;

public final class TargetMetricsViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState = 1;
    private static int branchCount;
    public final TargetMetricsController f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchCount + 67;
        branchState = sum % 128;
        int parity = sum % 2;
        TargetMetricsController.onExpandClicked(this.f$0, view);
        // branchCount is never reassigned in this class, so it stays 0: branchState is set to 67
        // before the call and to 25 after it, and nextSum is odd.
        int nextSum = branchCount + 25;
        branchState = nextSum % 128;
        if (nextSum % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public TargetMetricsViewDelegate$$ExternalSyntheticLambda1(TargetMetricsController controller) {
        this.f$0 = controller;
    }
}
