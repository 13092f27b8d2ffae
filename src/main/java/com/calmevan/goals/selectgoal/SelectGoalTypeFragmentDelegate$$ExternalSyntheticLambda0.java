/*
 * Click listener passing its captured createPlatformServiceIntent and the clicked view to the
 * static createPlatformServiceIntent.cancel, after updating the class-wide index counter.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import o.createPlatformServiceIntent;

public final /* synthetic */ class SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda0
implements View.OnClickListener {
    private static int sequence;
    private static int index = 1;
    public final /* synthetic */ createPlatformServiceIntent f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        // sequence is never written here and keeps its initial 0, so step is always 51, index
        // becomes 51 and the odd step takes the first branch.
        int step = sequence + 51;
        index = step % 128;
        if (step % 2 != 0) {
            createPlatformServiceIntent.cancel(this.f$0, view);
        } else {
            createPlatformServiceIntent.cancel(this.f$0, view);
            int unused = 25 / 0;
        }
    }

    public /* synthetic */ SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda0(createPlatformServiceIntent delegate) {
        this.f$0 = delegate;
    }
}
