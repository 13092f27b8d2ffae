/*
 * Routes a click to the static FooterActions.runSecondaryAction with the instance captured at
 * construction and the clicked view.
 */
package com.calmevan.stackedclasses.digital.view.removeall;

import android.view.View;

import shared.FooterActions;

public final class RemoveAllFooterSecondaryClickListener implements View.OnClickListener {
    public final FooterActions actions;

    public RemoveAllFooterSecondaryClickListener(FooterActions actions) {
        this.actions = actions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FooterActions footerActions = this.actions;
        // Same argument shape as the primary footer listener; only the helper differs,
        // runSecondaryAction instead of runAction.
        FooterActions.runSecondaryAction(footerActions, view);
    }
}
