/*
 * Relays a view click to the static handler ManageAccountFragmentDelegate.onAccountButtonClicked,
 * passing the delegate captured at construction and the clicked view.
 */
package com.calmevan.manage.account.digital;

import android.view.View;

import app.ManageAccountFragmentDelegate;

public final class ManageAccountOnClickListener implements View.OnClickListener {
    public final ManageAccountFragmentDelegate target;

    public ManageAccountOnClickListener(ManageAccountFragmentDelegate delegate) {
        this.target = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // state is only read in this class and stays 0, so i2 is always 61, which is odd, and the
        // else branch runs.
        int i2 = state + 61;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ManageAccountFragmentDelegate.onAccountButtonClicked(this.target, view);
            int i3 = 66 / 0;
        } else {
            ManageAccountFragmentDelegate.onAccountButtonClicked(this.target, view);
        }
        int i4 = state + 115;
        seed = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Both counters are static, so every instance of this listener shares them.
     */
    private static int seed = 1;
    private static int state = 0;
}
