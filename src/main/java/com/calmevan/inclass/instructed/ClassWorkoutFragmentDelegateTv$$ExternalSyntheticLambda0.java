/*
 * Forwards each click, along with the HashCodeKt given to the constructor, to HashCodeKt.cWf_.
 * Static counters shared by all instances are updated before and after the call.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import o.HashCodeKt;

public final class ClassWorkoutFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState;
    private static int branchCount = 1;
    public final HashCodeKt f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchCount + 65;
        branchState = sum % 128;
        int parity = sum % 2;
        HashCodeKt.cWf_(this.f$0, view);
        // branchCount is never reassigned in this class, so it stays 1: branchState is set to 66
        // before the call and to 106 after it on every click.
        int nextSum = branchCount + 105;
        branchState = nextSum % 128;
        int nextParity = nextSum % 2;
    }

    public ClassWorkoutFragmentDelegateTv$$ExternalSyntheticLambda0(HashCodeKt hashCodeKt) {
        this.f$0 = hashCodeKt;
    }
}
