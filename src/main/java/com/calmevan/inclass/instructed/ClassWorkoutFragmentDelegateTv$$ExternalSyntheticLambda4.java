/*
 * Forwards each click, along with the stored HashCodeKt, to HashCodeKt.cWe_, then advances two
 * static counters shared by all instances, each set from the other.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import o.HashCodeKt;

public final class ClassWorkoutFragmentDelegateTv$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState = 1;
    private static int branchCount;
    public final HashCodeKt f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchCount + 9;
        branchState = sum % 128;
        int parity = sum % 2;
        HashCodeKt.cWe_(this.f$0, view);
        // nextSum is the old branchCount plus 48, so branchCount steps 0, 48, 96, 16 and so on
        // modulo 128. Both branchCount and nextSum therefore stay even.
        int nextSum = branchState + 39;
        branchCount = nextSum % 128;
        if (nextSum % 2 != 0) {
            throw null;
        }
    }

    public ClassWorkoutFragmentDelegateTv$$ExternalSyntheticLambda4(HashCodeKt hashCodeKt) {
        this.f$0 = hashCodeKt;
    }
}
