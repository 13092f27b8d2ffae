/*
 * Relays a view click to AccountFragmentDelegate.onAccountClicked, passing the delegate given at
 * construction and the clicked view.
 */
package com.calmevan.manage.account.digital.account;

import android.view.View;

import app.AccountFragmentDelegate;

public final class AccountClickedListener implements View.OnClickListener {
    public final AccountFragmentDelegate target;

    public AccountClickedListener(AccountFragmentDelegate delegate) {
        this.target = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seed is never written here and stays 1, so i2 is 78, z is false, and the block after the
        // handler call is skipped.
        int i2 = seed + 77;
        state = i2 % 128;
        boolean z = i2 % 2 != 0;
        AccountFragmentDelegate.onAccountClicked(this.target, view);
        if (z) {
            int i3 = 79 / 0;
        }
    }

    private static int seed = 1;
    private static int state = 0;
}
