/*
 * Wraps a ToastClickAction as an Android click listener that forwards each click and its view to
 * ToastClickAction.perform, keeping two static counters shared across instances.
 */
package com.calmevan.errors.notifications.digital.toast;

import android.view.View;

import shared.ToastClickAction;

public final class ErrorToastDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final ToastClickAction toastClickAction;

    public ErrorToastDelegate$$ExternalSyntheticLambda0(ToastClickAction toastClickAction) {
        this.toastClickAction = toastClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping; the odd branch faults at runtime.
        int before = seed + 49;
        state = before % 128;
        // Both branches make the same perform call, so the action runs whichever parity comes up;
        // with seed 1, before is 50, so the first click takes the even branch.
        if (before % 2 == 0) {
            ToastClickAction.perform(this.toastClickAction, view);
        } else {
            ToastClickAction.perform(this.toastClickAction, view);
            ((Object) null).hashCode();
        }
        int after = state + 39;
        seed = after % 128;
    }
}
