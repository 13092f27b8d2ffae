/*
 * Relays a view click to AccountFragmentDelegate.onSwitchAccountTapped, passing the delegate given
 * at construction and the clicked view.
 */
package com.calmevan.manage.account.digital.account;

import android.view.View;

import app.AccountFragmentDelegate;

public final class SwitchAccountClickListener implements View.OnClickListener {
    public final AccountFragmentDelegate target;

    public SwitchAccountClickListener(AccountFragmentDelegate delegate) {
        this.target = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seed starts at 1 and stays odd. Odd plus 17 is even, even plus 53 is odd, and % 128
        // keeps parity. So both guarded blocks are skipped and the handler runs once per click.
        // For example, on a first click i2 is 18 and i3 is 71.
        int i2 = seed + 17;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            AccountFragmentDelegate.onSwitchAccountTapped(this.target, view);
            ((Object) null).hashCode();
            throw null;
        }
        AccountFragmentDelegate.onSwitchAccountTapped(this.target, view);
        int i3 = state + 53;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * These counters are static and shared by every instance of this listener.
     */
    private static int state = 0;
    private static int seed = 1;
}
