/*
 * Routes a click to the static FooterActions.runAction, passing the instance captured at
 * construction and the clicked view.
 */
package com.calmevan.stackedclasses.digital.view.removeall;

import android.view.View;

import shared.FooterActions;

public final class RemoveAllFooterClickListener implements View.OnClickListener {
    public final FooterActions actions;

    public RemoveAllFooterClickListener(FooterActions actions) {
        this.actions = actions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FooterActions footerActions = this.actions;
        // The instance is handed to a static method as an argument rather than called on directly.
        FooterActions.runAction(footerActions, view);
    }
}
