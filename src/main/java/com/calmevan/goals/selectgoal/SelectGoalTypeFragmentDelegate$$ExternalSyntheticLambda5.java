/*
 * Click listener passing its captured Function1 and the clicked view to the static
 * createPlatformServiceIntent.value, updating two class-wide counters around the call.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.createPlatformServiceIntent;

public final /* synthetic */ class SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda5
implements View.OnClickListener {
    private static int sequence;
    private static int index = 1;
    public final /* synthetic */ Function1 f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        int step = index + 105;
        sequence = step % 128;
        int parity = step % 2;
        createPlatformServiceIntent.value(this.f$0, view);
        // On the first click, step and sequence are 106, next is 121 and index becomes 121; taking
        // a value mod 128 keeps its parity, so index stays odd, next is always odd and the method
        // returns.
        int next = sequence + 15;
        index = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public /* synthetic */ SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda5(Function1 action) {
        this.f$0 = action;
    }
}
