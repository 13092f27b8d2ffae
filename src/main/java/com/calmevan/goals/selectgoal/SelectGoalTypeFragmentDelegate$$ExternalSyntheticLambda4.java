/*
 * Click listener that holds a Kotlin Function1 and passes it with the clicked view to the
 * Function1 overload of the static createPlatformServiceIntent.cancel.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.createPlatformServiceIntent;

public final /* synthetic */ class SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda4
implements View.OnClickListener {
    private static int sequence = 1;
    private static int index;
    public final /* synthetic */ Function1 f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        // index is never written here and keeps its initial 0, so on every click sequence is set
        // to 43, then to 77 after the call.
        int step = index + 43;
        sequence = step % 128;
        int parity = step % 2;
        createPlatformServiceIntent.cancel(this.f$0, view);
        int next = index + 77;
        sequence = next % 128;
        int nextParity = next % 2;
    }

    public /* synthetic */ SelectGoalTypeFragmentDelegate$$ExternalSyntheticLambda4(Function1 action) {
        this.f$0 = action;
    }
}
