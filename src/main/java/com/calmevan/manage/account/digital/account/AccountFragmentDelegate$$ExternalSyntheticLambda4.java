/*
 * Turns a click on a view into a call to AccountClickHandlers.onMembershipClick, passing the
 * handlers object given at construction and the clicked view.
 */
package com.calmevan.manage.account.digital.account;

import android.view.View;

import shared.AccountClickHandlers;

public final class AccountFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    public final AccountClickHandlers clickHandlers;

    public AccountFragmentDelegate$$ExternalSyntheticLambda4(AccountClickHandlers accountClickHandlers) {
        this.clickHandlers = accountClickHandlers;
    }

    @Override
    public final void onClick(View view) {
        // onMembershipClick is static, so the stored handlers object is passed in as its first
        // argument.
        AccountClickHandlers.onMembershipClick(this.clickHandlers, view);
    }
}
