/*
 * Routes a click to ItemActions.runCancel with the Function0 captured at construction and the
 * clicked view.
 */
package com.calmevan.stackedclasses.digital.view.item;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.ItemActions;

public final class StackItemCancelAllClickListener implements View.OnClickListener {
    public final Function0 onCancelAll;

    public StackItemCancelAllClickListener(Function0 onCancelAll) {
        this.onCancelAll = onCancelAll;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function = this.onCancelAll;
        // Calls runCancel, whereas the per-item cancel listener calls runAction, so the two
        // listeners are not interchangeable.
        ItemActions.runCancel(function, view);
    }
}
