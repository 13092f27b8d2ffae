/*
 * Click listener that holds one EmptyStackModel and, on each click, passes that model and the
 * clicked view to EmptyStackModel.onButtonClick$lambda0. Two static counters, shared by every
 * instance, are rewritten before and after that call.
 */
package com.calmevan.stackedclasses.digital.view.emptystack;

import android.view.View;

import shared.EmptyStackModel;

public final class EmptyStackEpoxyModelClickListener implements View.OnClickListener {
    private static int branchSeed = 1;
    private static int branchState;
    public final EmptyStackModel model;

    public EmptyStackEpoxyModelClickListener(EmptyStackModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        // With branchSeed at its initial 1, before is 38 and branchState becomes 38.
        int before = branchSeed + 37;
        branchState = before % 128;
        int beforeParity = before % 2;
        EmptyStackModel.onButtonClick$lambda0(this.model, view);
        int after = branchSeed + 29;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
