/*
 * Forwards each click, along with the stored Function0, to ItemTouchHelper.cWC_, after computing a
 * parity from a static counter shared by all instances.
 */
package com.calmevan.inclass.instructed.drawer.bottom;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ItemTouchHelper;

public final class BottomDrawerDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that steer which branch of onClick runs.
    private static int branchState = 1;
    private static int branchCount;
    public final Function0 f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int sum = branchCount + 15;
        branchState = sum % 128;
        int parity = sum % 2;
        ItemTouchHelper.cWC_(this.f$0, view);
        // branchCount is never reassigned in this class, so it stays 0: sum is 15, branchState
        // becomes 15, and parity is 1 on every click.
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public BottomDrawerDelegateMobile$$ExternalSyntheticLambda0(Function0 function) {
        this.f$0 = function;
    }
}
