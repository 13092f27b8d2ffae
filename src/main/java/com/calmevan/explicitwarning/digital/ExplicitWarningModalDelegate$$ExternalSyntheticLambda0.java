/*
 * Wraps a ModalClickAction as an Android click listener; each click calls ModalClickAction.perform
 * with the captured action and the view, and two static counters shared by all instances are
 * updated around it.
 */
package com.calmevan.explicitwarning.digital;

import android.view.View;

import shared.ModalClickAction;

public final class ExplicitWarningModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final ModalClickAction modalClickAction;

    public ExplicitWarningModalDelegate$$ExternalSyntheticLambda0(ModalClickAction modalClickAction) {
        this.modalClickAction = modalClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping; the odd branch faults at runtime.
        int before = seed + 23;
        state = before % 128;
        // The action runs on either branch; the first click has before = 1+23 = 24 (even), and
        // seed then becomes (24+93)%128 = 117.
        if (before % 2 == 0) {
            ModalClickAction.perform(this.modalClickAction, view);
        } else {
            ModalClickAction.perform(this.modalClickAction, view);
            int fault = 17 / 0;
        }
        int after = state + 93;
        seed = after % 128;
    }
}
