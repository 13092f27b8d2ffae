/*
 * Wraps a ClickAction as an Android click listener: each click passes the captured action and the
 * view to ClickAction.perform, between updates of two static counters shared by every instance.
 */
package com.calmevan.errors.notifications.digital.messagemodal;

import android.view.View;

import shared.ClickAction;

public final class MessageFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final ClickAction clickAction;

    public MessageFragmentDelegate$$ExternalSyntheticLambda0(ClickAction clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping around the click.
        int before = seed + 69;
        // From the initial seed of 1, the first click sets state to 70, then seed to (70+55)%128 =
        // 125.
        state = before % 128;
        ClickAction.perform(this.clickAction, view);
        int after = state + 55;
        seed = after % 128;
    }
}
