/*
 * Forwards each click, with the clicked view, to the static ManageAccountHandler.onAction,
 * together with the handler stored at construction.
 */
package com.calmevan.manage.account.digital;

import android.view.View;

import common.ManageAccountHandler;

public final class ManageAccountFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final ManageAccountHandler handler;

    public ManageAccountFragmentDelegate$$ExternalSyntheticLambda0(ManageAccountHandler manageAccountHandler) {
        this.handler = manageAccountHandler;
    }

    @Override
    public final void onClick(View view) {
        // The stored handler is passed explicitly, since onAction is static.
        ManageAccountHandler.onAction(this.handler, view);
    }
}
