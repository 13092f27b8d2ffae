/*
 * Click listener calling the static createPlatformServiceIntent.TargetApi with its captured
 * instance and the clicked view, writing the class-wide index counter twice.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import o.createPlatformServiceIntent;

public final /* synthetic */ class SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda2
implements View.OnClickListener {
    private static int sequence = 1;
    private static int index;
    public final /* synthetic */ createPlatformServiceIntent f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        int step = sequence + 13;
        index = step % 128;
        int parity = step % 2;
        createPlatformServiceIntent.TargetApi(this.f$0, view);
        // sequence is never written here and stays 1, so index ends at 120 on each click and the
        // even next skips the if body.
        int next = sequence + 119;
        index = next % 128;
        if (next % 2 != 0) {
            int unused = 19 / 0;
        }
    }

    public /* synthetic */ SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda2(createPlatformServiceIntent delegate) {
        this.f$0 = delegate;
    }
}
