/*
 * Routes a click to ItemActions.runAction with the Function0 captured at construction and the
 * clicked view.
 */
package com.calmevan.stackedclasses.digital.view.item;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.ItemActions;

public final class StackItemCancelClickListener implements View.OnClickListener {
    public final Function0 onCancel;

    public StackItemCancelClickListener(Function0 onCancel) {
        this.onCancel = onCancel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function = this.onCancel;
        // The listener holds no state beyond the stored function, which is read again on every
        // click.
        ItemActions.runAction(function, view);
    }
}
