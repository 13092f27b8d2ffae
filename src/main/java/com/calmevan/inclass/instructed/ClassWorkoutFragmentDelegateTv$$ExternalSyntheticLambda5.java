/*
 * Forwards each click to HashCodeKt.setIconSize, passing the stored HashCodeKt and the view in an
 * Object array. Two fixed ints and the current time in milliseconds also go along; the time is
 * cast to int, which keeps only its low 32 bits.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import o.HashCodeKt;

public final class ClassWorkoutFragmentDelegateTv$$ExternalSyntheticLambda5 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState;
    private static int branchCount = 1;
    public final HashCodeKt f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchCount + 3;
        branchState = sum % 128;
        // branchCount is never reassigned in this class, so it stays 1: sum is always 4,
        // branchState becomes 4, and the else branch is taken.
        if (sum % 2 != 0) {
            HashCodeKt.setIconSize(new Object[]{this.f$0, view}, -722014671, 722014674,
                    (int) System.currentTimeMillis());
            int crash = 85 / 0;
        } else {
            HashCodeKt.setIconSize(new Object[]{this.f$0, view}, -722014671, 722014674,
                    (int) System.currentTimeMillis());
        }
    }

    public ClassWorkoutFragmentDelegateTv$$ExternalSyntheticLambda5(HashCodeKt hashCodeKt) {
        this.f$0 = hashCodeKt;
    }
}
