/*
 * Handles a click on one account row by passing the captured delegate and AccountItem, plus the
 * view, to AccountListController.onAccountClick.
 */
package com.calmevan.onboarding.digital.selectaccount;

import android.view.View;

import onboarding.AccountItem;
import o.AccountListController;
import onboarding.SelectAccountFragmentDelegate;

public final class SelectAccountFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int index = 0;
    private static int counter = 1;

    public final SelectAccountFragmentDelegate delegate;
    /**
     * Row bound to this listener and fixed at construction, so one listener carries exactly one
     * item.
     */
    public final AccountItem item;

    public SelectAccountFragmentDelegate$controller$1$$ExternalSyntheticLambda0(SelectAccountFragmentDelegate delegate, AccountItem item) {
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        int i = 2 % 2;
        int i2 = counter;
        // counter stays 1, so index becomes 1 + 105 = 106 here and 1 + 17 = 18 after the call.
        int i3 = (i2 ^ 105) + ((i2 & 105) << 1);
        index = i3 % 128;
        int i4 = i3 % 2;
        AccountListController.onAccountClick(this.delegate, this.item, view);
        int i5 = counter;
        int i6 = (i5 ^ 17) + ((i5 & 17) << 1);
        index = i6 % 128;
        int i7 = i6 % 2;
    }
}
