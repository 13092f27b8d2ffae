/*
 * Turns a click on the account view into a call to AccountClickHandlers.onAccountClick, passing
 * the handlers object given at construction and the clicked view.
 */
package com.calmevan.manage.account.digital.account;

import android.view.View;

import shared.AccountClickHandlers;

public final class AccountFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final AccountClickHandlers clickHandlers;

    public AccountFragmentDelegate$$ExternalSyntheticLambda0(AccountClickHandlers accountClickHandlers) {
        this.clickHandlers = accountClickHandlers;
    }

    @Override
    public final void onClick(View view) {
        // onAccountClick is static, so the stored handlers object is passed in as its first
        // argument.
        AccountClickHandlers.onAccountClick(this.clickHandlers, view);
    }
}
