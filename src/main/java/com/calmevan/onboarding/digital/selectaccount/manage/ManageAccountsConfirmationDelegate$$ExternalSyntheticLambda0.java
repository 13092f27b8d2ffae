/*
 * Routes a view click to ManageAccountsConfirmationDelegate.onCancelClicked on the captured
 * delegate, updating a static counter before and after the call.
 */
package com.calmevan.onboarding.digital.selectaccount.manage;

import android.view.View;

import onboarding.ManageAccountsConfirmationDelegate;

public final class ManageAccountsConfirmationDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int index = 0;
    private static int counter = 1;

    public final ManageAccountsConfirmationDelegate delegate;

    public ManageAccountsConfirmationDelegate$$ExternalSyntheticLambda0(ManageAccountsConfirmationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = index;
        // index is never written and stays 0, so counter becomes 0 + 15 = 15, odd, and the first
        // branch is skipped on every click.
        int i3 = (i2 ^ 15) + ((i2 & 15) << 1);
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ManageAccountsConfirmationDelegate.onCancelClicked(this.delegate, view);
            throw null;
        }
        ManageAccountsConfirmationDelegate.onCancelClicked(this.delegate, view);
        int i4 = index;
        // 0 + 55 = 55, using the xor/and-shift form of addition; counter is overwritten, never
        // read.
        int i5 = (i4 ^ 55) + ((i4 & 55) << 1);
        counter = i5 % 128;
        int i6 = i5 % 2;
    }
}
