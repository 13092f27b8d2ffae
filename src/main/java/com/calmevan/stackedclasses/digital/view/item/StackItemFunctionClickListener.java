/*
 * Routes a click to ItemActions.runCallback with the Function0 captured at construction and the
 * clicked view.
 */
package com.calmevan.stackedclasses.digital.view.item;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.ItemActions;

public final class StackItemFunctionClickListener implements View.OnClickListener {
    public final Function0 onAction;

    public StackItemFunctionClickListener(Function0 onAction) {
        this.onAction = onAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function = this.onAction;
        // Of the three item listeners, only this one goes through runCallback, so its click
        // handling is separate from both cancel paths.
        ItemActions.runCallback(function, view);
    }
}
