/*
 * Click listener that wraps a Function0 and, on each click, forwards it with the clicked view to
 * StackHeroActions.incrementPerformAction. Static counters shared across all instances are
 * rewritten around that call.
 */
package com.calmevan.stackedclasses.digital.view.hero;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.StackHeroActions;

public final class StackHeroDelegateClickListener implements View.OnClickListener {
    private static int branchSeed = 1;
    private static int branchState;

    public final Function0 action;

    public StackHeroDelegateClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        // From the initial branchSeed of 1, before is 108 and branchState is set to 108.
        int before = branchSeed + 107;
        branchState = before % 128;
        int beforeParity = before % 2;
        StackHeroActions.incrementPerformAction(this.action, view);
        int after = branchSeed + 41;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
