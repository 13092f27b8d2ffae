/*
 * Wraps a Kotlin Function0 as an Android click listener: each click hands the stored function and
 * the clicked view to FunctionClickAction.perform, surrounded by updates to two static counters
 * shared by all instances.
 */
package com.calmevan.errors.notifications.digital.messagemodal;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.FunctionClickAction;

public final class MessageModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final Function0 function;

    public MessageModalFragmentDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping around the click.
        int before = seed + 105;
        // Starting from seed 1, the first click gives state 106, then seed (106+115)%128 = 93.
        state = before % 128;
        FunctionClickAction.perform(this.function, view);
        int after = state + 115;
        seed = after % 128;
    }
}
