/*
 * Turns a click on a view into a call to DeleteAccountClickHandlers.onConfirmClick, passing the
 * handlers object given at construction and the clicked view.
 */
package com.calmevan.manage.account.digital.account.delete;

import android.view.View;

import shared.DeleteAccountClickHandlers;

public final class DeleteAccountFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final DeleteAccountClickHandlers clickHandlers;

    public DeleteAccountFragmentDelegate$$ExternalSyntheticLambda0(DeleteAccountClickHandlers deleteAccountClickHandlers) {
        this.clickHandlers = deleteAccountClickHandlers;
    }

    @Override
    public final void onClick(View view) {
        // onConfirmClick is static, so the stored handlers object is passed in as its first
        // argument, together with the clicked view.
        DeleteAccountClickHandlers.onConfirmClick(this.clickHandlers, view);
    }
}
