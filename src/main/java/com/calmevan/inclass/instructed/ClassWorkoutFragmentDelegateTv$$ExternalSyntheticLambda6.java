/*
 * Forwards each click, along with the stored HashCodeKt, to HashCodeKt.cWd_, and records two
 * counter values in static fields shared by all instances.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import o.HashCodeKt;

public final class ClassWorkoutFragmentDelegateTv$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState;
    private static int branchCount = 1;
    public final HashCodeKt f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchState + 55;
        branchCount = sum % 128;
        // branchState is never reassigned in this class, so it stays 0: sum is 55, which is odd,
        // and the else branch runs.
        if (sum % 2 == 0) {
            HashCodeKt.cWd_(this.f$0, view);
            int crash = 55 / 0;
        } else {
            HashCodeKt.cWd_(this.f$0, view);
        }
        // nextSum is always 57, which is odd, so branchCount ends each click at 57.
        int nextSum = branchState + 57;
        branchCount = nextSum % 128;
        if (nextSum % 2 == 0) {
            int crash = 89 / 0;
        }
    }

    public ClassWorkoutFragmentDelegateTv$$ExternalSyntheticLambda6(HashCodeKt hashCodeKt) {
        this.f$0 = hashCodeKt;
    }
}
