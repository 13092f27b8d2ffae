/*
 * Forwards each click to ClickDispatcher.dispatch, handing it the Function0 fixed at construction
 * along with the clicked view.
 */
package com.calmevan.stackedclasses.digital.view.hero;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.ClickDispatcher;

public final class StackHeroClickListener implements View.OnClickListener {
    public final Function0 callback;

    public StackHeroClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function = this.callback;
        // The callback is not invoked here; whether and how it runs is decided by dispatch.
        ClickDispatcher.dispatch(function, view);
    }
}
