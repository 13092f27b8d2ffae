/*
 * Routes a click to FooterActions.runCallback with the Function0 captured at construction and the
 * clicked view.
 */
package com.calmevan.stackedclasses.digital.view.removeall;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.FooterActions;

public final class RemoveAllFooterCallbackClickListener implements View.OnClickListener {
    public final Function0 onCallback;

    public RemoveAllFooterCallbackClickListener(Function0 onCallback) {
        this.onCallback = onCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function = this.onCallback;
        // Passes a Function0 to FooterActions, whereas the other two footer listeners pass a
        // FooterActions instance itself.
        FooterActions.runCallback(function, view);
    }
}
