/*
 * Click listener passing its captured Function1 and the clicked view to the static
 * createPlatformServiceIntent.INotificationSideChannel, writing the class-wide sequence counter
 * before and after the call.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.createPlatformServiceIntent;

public final /* synthetic */ class SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda6
implements View.OnClickListener {
    private static int sequence;
    private static int index = 1;
    public final /* synthetic */ Function1 f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        int step = index + 67;
        sequence = step % 128;
        int parity = step % 2;
        createPlatformServiceIntent.INotificationSideChannel(this.f$0, view);
        // index is never written here and stays 1, so step is 68 and next is 28 on each click,
        // which leaves sequence at 28 and skips the if body.
        int next = index + 27;
        sequence = next % 128;
        boolean odd = next % 2 != 0;
        if (odd) {
            int unused = 56 / 0;
        }
    }

    public /* synthetic */ SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda6(Function1 action) {
        this.f$0 = action;
    }
}
