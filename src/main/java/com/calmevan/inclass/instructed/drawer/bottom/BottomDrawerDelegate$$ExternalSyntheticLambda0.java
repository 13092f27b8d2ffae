/*
 * Forwards each click, along with the Function0 handed to the constructor, to
 * BottomDrawerActions.runClick. Static counters shared by all instances are updated before and
 * after the call.
 */
package com.calmevan.inclass.instructed.drawer.bottom;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.BottomDrawerActions;

public final class BottomDrawerDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState;
    private static int branchCount = 1;
    public final Function0 f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchCount + 3;
        branchState = sum % 128;
        // branchCount starts at 1 and gains 4 on each click (1, 5, 9, ...), so it stays odd. sum
        // therefore stays even, and control goes to the else branch.
        if (sum % 2 != 0) {
            BottomDrawerActions.runClick(this.f$0, view);
            int crash = 53 / 0;
        } else {
            BottomDrawerActions.runClick(this.f$0, view);
        }
        int nextSum = branchState + 1;
        branchCount = nextSum % 128;
        int nextParity = nextSum % 2;
    }

    public BottomDrawerDelegate$$ExternalSyntheticLambda0(Function0 function) {
        this.f$0 = function;
    }
}
