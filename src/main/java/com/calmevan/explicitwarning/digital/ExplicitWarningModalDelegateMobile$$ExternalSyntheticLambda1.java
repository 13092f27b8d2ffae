/*
 * Wraps a ModalMobileClickAction as a second click listener that routes clicks to
 * ModalMobileClickAction.performSecondary instead of perform.
 */
package com.calmevan.explicitwarning.digital;

import android.view.View;

import shared.ModalMobileClickAction;

public final class ExplicitWarningModalDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final ModalMobileClickAction modalMobileClickAction;

    public ExplicitWarningModalDelegateMobile$$ExternalSyntheticLambda1(ModalMobileClickAction modalMobileClickAction) {
        this.modalMobileClickAction = modalMobileClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping around the click.
        int before = seed + 75;
        state = before % 128;
        ModalMobileClickAction.performSecondary(this.modalMobileClickAction, view);
        int after = seed + 45;
        state = after % 128;
    }
}
