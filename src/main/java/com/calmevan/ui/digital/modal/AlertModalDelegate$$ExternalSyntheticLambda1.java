/*
 * A click listener holds one AlertModalDelegate. On each click it forwards that delegate and the
 * clicked view to the static AlertModalDelegate.handleSecondaryClick.
 */
package com.calmevan.ui.digital.modal;

import android.view.View;

import common.AlertModalDelegate;

public final /* synthetic */ class AlertModalDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int primaryState = 1;
    private static int secondaryState;
    public final /* synthetic */ AlertModalDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = primaryState + 107;
        secondaryState = next % 128;
        int parity = next % 2;
        // The handler is static, so this listener's own captured delegate must be passed as the
        // first argument alongside the view.
        AlertModalDelegate.handleSecondaryClick(this.delegate, view);
        int after = secondaryState + 83;
        primaryState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public /* synthetic */ AlertModalDelegate$$ExternalSyntheticLambda1(AlertModalDelegate delegate) {
        this.delegate = delegate;
    }
}
