/*
 * Passes a view click, with the ConfirmationItem.Holder captured at construction, to
 * ManageAccountsConfirmationDelegate.onButtonClicked; no delegate instance is held.
 */
package com.calmevan.onboarding.digital.selectaccount.manage;

import android.view.View;

import onboarding.ConfirmationItem;
import onboarding.ManageAccountsConfirmationDelegate;

public final class ManageAccountsConfirmationDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int index = 0;
    private static int counter = 1;

    public final ConfirmationItem.Holder holder;

    public ManageAccountsConfirmationDelegate$$ExternalSyntheticLambda1(ConfirmationItem.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        int i = 2 % 2;
        int i2 = counter;
        // counter stays 1 because nothing writes it, so index = 1 + 37 = 38, even, and the else
        // branch makes the call.
        int i3 = (i2 ^ 37) + ((i2 & 37) << 1);
        index = i3 % 128;
        if (i3 % 2 != 0) {
            ManageAccountsConfirmationDelegate.onButtonClicked(this.holder, view);
            int i4 = 12 / 0;
        } else {
            ManageAccountsConfirmationDelegate.onButtonClicked(this.holder, view);
        }
        int i5 = counter;
        // 1 + 81 = 82, even, so the method returns normally after the call.
        int i6 = (i5 ^ 81) + ((i5 & 81) << 1);
        index = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
