/*
 * Wraps a ModalMobileClickAction as an Android click listener whose clicks are forwarded with
 * their view to ModalMobileClickAction.perform.
 */
package com.calmevan.explicitwarning.digital;

import android.view.View;

import shared.ModalMobileClickAction;

public final class ExplicitWarningModalDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final ModalMobileClickAction modalMobileClickAction;

    public ExplicitWarningModalDelegateMobile$$ExternalSyntheticLambda0(ModalMobileClickAction modalMobileClickAction) {
        this.modalMobileClickAction = modalMobileClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping; the odd branch faults at runtime.
        int before = seed + 119;
        state = before % 128;
        // Since 120 is even, this condition is false on every click and only the else branch runs,
        // so perform is called once per click.
        if (before % 2 != 0) {
            ModalMobileClickAction.perform(this.modalMobileClickAction, view);
            int length = ((Object[]) null).length;
        } else {
            ModalMobileClickAction.perform(this.modalMobileClickAction, view);
        }
    }
}
