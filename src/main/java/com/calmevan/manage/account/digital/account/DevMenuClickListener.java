/*
 * Relays a view click to AccountFragmentDelegate.onDevMenuTapped, passing the delegate given at
 * construction and the clicked view.
 */
package com.calmevan.manage.account.digital.account;

import android.view.View;

import app.AccountFragmentDelegate;

public final class DevMenuClickListener implements View.OnClickListener {
    public final AccountFragmentDelegate target;

    public DevMenuClickListener(AccountFragmentDelegate delegate) {
        this.target = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // state stays 0 in this class, so i2 is 11, z is false, and onClick returns normally after
        // the handler runs.
        int i2 = state + 11;
        seed = i2 % 128;
        boolean z = i2 % 2 == 0;
        AccountFragmentDelegate.onDevMenuTapped(this.target, view);
        if (z) {
            throw null;
        }
    }

    private static int seed = 1;
    private static int state = 0;
}
