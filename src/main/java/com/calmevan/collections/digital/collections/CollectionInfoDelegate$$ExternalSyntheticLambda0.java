/*
 * Click listener that keeps a callback and a ClickAction and, on each click, passes both plus the
 * clicked view to CollectionInfoClickHandler.handleClick.
 */
package com.calmevan.collections.digital.collections;

import android.view.View;

import kotlin.jvm.functions.Function1;

import shared.ClickAction;
import shared.CollectionInfoClickHandler;

public final class CollectionInfoDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counter state; the guarded throwing branches below are never taken.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Untyped Kotlin function of one argument; this class only hands it to the handler and never
     * calls it itself.
     */
    public final Function1 callback;
    /**
     * Fixed at construction and sent with the callback on every click, so one listener instance
     * always reports the same action.
     */
    public final ClickAction clickAction;

    public CollectionInfoDelegate$$ExternalSyntheticLambda0(Function1 callback, ClickAction clickAction) {
        this.callback = callback;
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = primaryCounter + 33;
        secondaryCounter = next % 128;
        // Both arms make the same handler call with the same arguments, so the click is delivered
        // whichever way this parity check goes.
        if (next % 2 != 0) {
            CollectionInfoClickHandler.handleClick(callback, clickAction, view);
            int trap = 8 / 0;
        } else {
            CollectionInfoClickHandler.handleClick(callback, clickAction, view);
        }
        int following = secondaryCounter + 11;
        primaryCounter = following % 128;
        if (following % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
