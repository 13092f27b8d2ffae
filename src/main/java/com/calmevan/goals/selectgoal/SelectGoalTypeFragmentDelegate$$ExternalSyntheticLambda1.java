/*
 * Click listener that calls the static createPlatformServiceIntent.SuppressLint with its captured
 * instance and the clicked view, updating two class-wide counters around the call.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import o.createPlatformServiceIntent;

public final /* synthetic */ class SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda1
implements View.OnClickListener {
    private static int sequence;
    private static int index = 1;
    public final /* synthetic */ createPlatformServiceIntent f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        int step = index + 93;
        sequence = step % 128;
        int parity = step % 2;
        createPlatformServiceIntent.SuppressLint(this.f$0, view);
        // On the first click, step is 94, sequence becomes 94, next is 215 and index becomes 87;
        // taking a value mod 128 keeps its parity, so index stays odd, next is always odd and the
        // method returns here.
        int next = sequence + 121;
        index = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int unused = 78 / 0;
    }

    public /* synthetic */ SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda1(createPlatformServiceIntent delegate) {
        this.f$0 = delegate;
    }
}
