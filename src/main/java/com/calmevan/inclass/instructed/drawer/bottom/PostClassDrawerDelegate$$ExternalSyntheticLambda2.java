/*
 * Forwards each click, along with the stored Function0, to EducationModalFragment.onRatingClicked,
 * and stores a counter value in a static field shared by all instances.
 */
package com.calmevan.inclass.instructed.drawer.bottom;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.EducationModalFragment;

public final class PostClassDrawerDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState = 1;
    private static int branchCount;
    public final Function0 f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchState + 113;
        branchCount = sum % 128;
        int parity = sum % 2;
        EducationModalFragment.onRatingClicked(this.f$0, view);
        // branchState is never reassigned in this class, so it stays 1: sum is 114, branchCount is
        // set to 114, and parity is 0.
        if (parity != 0) {
            throw null;
        }
    }

    public PostClassDrawerDelegate$$ExternalSyntheticLambda2(Function0 function) {
        this.f$0 = function;
    }
}
