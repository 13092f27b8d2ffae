/*
 * Relays a click on the confirm view to DeleteAccountFragmentDelegate.onConfirmButtonClicked,
 * passing the delegate given at construction.
 */
package com.calmevan.manage.account.digital.account.delete;

import android.view.View;

import app.DeleteAccountFragmentDelegate;

public final class DeleteAccountConfirmClickListener implements View.OnClickListener {
    private static int seed = 1;
    private static int state = 0;
    public final DeleteAccountFragmentDelegate target;

    public DeleteAccountConfirmClickListener(DeleteAccountFragmentDelegate delegate) {
        this.target = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seed is never written in this class and stays 1, so i2 is 10, which is even. The first
        // block is skipped, and the handler runs exactly once, at the final call.
        int i2 = seed + 9;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            DeleteAccountFragmentDelegate.onConfirmButtonClicked(this.target, view);
            int i3 = 26 / 0;
            return;
        }
        DeleteAccountFragmentDelegate.onConfirmButtonClicked(this.target, view);
    }
}
