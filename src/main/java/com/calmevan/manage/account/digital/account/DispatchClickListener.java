/*
 * Routes a view click through AccountFragmentDelegate.dispatch, packing the delegate given at
 * construction and the clicked view into an argument array.
 */
package com.calmevan.manage.account.digital.account;

import android.view.View;

import app.AccountFragmentDelegate;

public final class DispatchClickListener implements View.OnClickListener {
    public final AccountFragmentDelegate target;

    public DispatchClickListener(AccountFragmentDelegate delegate) {
        this.target = delegate;
    }

    private static int state = 0;
    private static int seed = 1;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // The counters change on each click but decide no branch. On a first click, state 0 gives
        // seed 107, and then state becomes (107 + 105) % 128 = 84.
        int i2 = state + 107;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // The last argument narrows the current time in milliseconds to int, so it can wrap to a
        // negative value.
        AccountFragmentDelegate.dispatch(new Object[]{this.target, view}, 1950538771, -1950538770,
                (int) System.currentTimeMillis());
        int i4 = seed + 105;
        state = i4 % 128;
        int i5 = i4 % 2;
    }
}
