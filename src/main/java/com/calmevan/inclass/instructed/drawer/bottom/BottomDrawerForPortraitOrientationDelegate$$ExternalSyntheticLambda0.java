/*
 * Forwards each click, along with the stored Function0, to PortraitDrawerActions.runOnClick.
 * Around the call, two static counters shared by all instances are each set from the other.
 */
package com.calmevan.inclass.instructed.drawer.bottom;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.PortraitDrawerActions;

public final class BottomDrawerForPortraitOrientationDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState;
    private static int branchCount = 1;
    public final Function0 f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchState + 41;
        branchCount = sum % 128;
        // branchState starts at 0 and gains 74 modulo 128 on each click (0, 74, 20, 94, ...), so
        // it stays even. sum therefore stays odd, and the call after the if block is the one made.
        if (sum % 2 == 0) {
            PortraitDrawerActions.runOnClick(this.f$0, view);
            ((Object) null).hashCode();
            throw null;
        }
        PortraitDrawerActions.runOnClick(this.f$0, view);
        int nextSum = branchCount + 33;
        branchState = nextSum % 128;
        int nextParity = nextSum % 2;
    }

    public BottomDrawerForPortraitOrientationDelegate$$ExternalSyntheticLambda0(Function0 function) {
        this.f$0 = function;
    }
}
