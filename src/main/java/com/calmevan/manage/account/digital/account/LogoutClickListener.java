/*
 * Relays a view click to AccountFragmentDelegate.onLogoutTapped, passing the delegate given at
 * construction and the clicked view.
 */
package com.calmevan.manage.account.digital.account;

import android.view.View;

import app.AccountFragmentDelegate;

public final class LogoutClickListener implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final AccountFragmentDelegate target;

    public LogoutClickListener(AccountFragmentDelegate delegate) {
        this.target = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // state is never written in this class and stays 0, so i2 is 63, z is false, and only the
        // handler call runs.
        int i2 = state + 63;
        seed = i2 % 128;
        boolean z = i2 % 2 == 0;
        AccountFragmentDelegate.onLogoutTapped(this.target, view);
        if (z) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
