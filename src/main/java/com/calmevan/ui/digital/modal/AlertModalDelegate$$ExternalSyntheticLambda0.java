/*
 * A click listener holds one AlertModalDelegate. On each click it passes that delegate and the
 * clicked view to the static AlertModalDelegate.handlePrimaryClick.
 */
package com.calmevan.ui.digital.modal;

import android.view.View;

import common.AlertModalDelegate;

public final /* synthetic */ class AlertModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryState;
    private static int secondaryState = 1;
    public final /* synthetic */ AlertModalDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = primaryState + 9;
        secondaryState = next % 128;
        int parity = next % 2;
        // The handler is static, so the delegate captured at construction is passed in explicitly
        // as its first argument.
        AlertModalDelegate.handlePrimaryClick(this.delegate, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public /* synthetic */ AlertModalDelegate$$ExternalSyntheticLambda0(AlertModalDelegate delegate) {
        this.delegate = delegate;
    }
}
