/*
 * Forwards each click on its view to ActionHandler.handleClick, together with the handler fixed at
 * construction.
 */
package com.calmevan.stackedclasses.digital.view.emptystack;

import android.view.View;

import shared.ActionHandler;

public final class EmptyStackClickListener implements View.OnClickListener {
    public final ActionHandler handler;

    public EmptyStackClickListener(ActionHandler actionHandler) {
        // Stored without a null check, so a null handler would reach handleClick as is.
        this.handler = actionHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionHandler actionHandler = this.handler;
        ActionHandler.handleClick(actionHandler, view);
    }
}
