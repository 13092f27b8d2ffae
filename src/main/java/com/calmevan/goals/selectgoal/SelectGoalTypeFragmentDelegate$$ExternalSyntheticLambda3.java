/*
 * Click listener calling the static createPlatformServiceIntent.INotificationSideChannel with its
 * captured instance and the clicked view, writing the class-wide sequence counter before and after
 * the call.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import o.createPlatformServiceIntent;

public final /* synthetic */ class SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda3
implements View.OnClickListener {
    private static int sequence = 1;
    private static int index;
    public final /* synthetic */ createPlatformServiceIntent f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        int step = index + 7;
        sequence = step % 128;
        int parity = step % 2;
        createPlatformServiceIntent.INotificationSideChannel(this.f$0, view);
        // index is never written here and stays 0, so step becomes 115, sequence ends at 115 on
        // each click and the odd step skips the if body.
        step = index + 115;
        sequence = step % 128;
        boolean even = step % 2 == 0;
        if (even) {
            int unused = 30 / 0;
        }
    }

    public /* synthetic */ SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda3(createPlatformServiceIntent delegate) {
        this.f$0 = delegate;
    }
}
