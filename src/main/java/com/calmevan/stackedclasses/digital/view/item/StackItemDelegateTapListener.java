/*
 * Click listener that holds a Function0 and, on each click, forwards it with the clicked view to
 * StackItemActions.onItemTap. It updates two static counters that every instance shares.
 */
package com.calmevan.stackedclasses.digital.view.item;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.StackItemActions;

public final class StackItemDelegateTapListener implements View.OnClickListener {
    private static int branchState;
    private static int branchSeed = 1;
    public final Function0 action;

    public StackItemDelegateTapListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        // With branchSeed at its initial 1, before is 42 and branchState becomes 42. The step
        // after the delegated call gives 50.
        int before = branchSeed + 41;
        branchState = before % 128;
        int beforeParity = before % 2;
        StackItemActions.onItemTap(this.action, view);
        int after = branchSeed + 49;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
