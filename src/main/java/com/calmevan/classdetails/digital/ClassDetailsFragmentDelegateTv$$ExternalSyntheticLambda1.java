/*
 * Click listener that hands each click and its view to the static
 * ClassDetailsActions.onSecondaryClick, along with the actions object captured at construction.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsActions;

public final class ClassDetailsFragmentDelegateTv$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int nextCounter;
    private static int counter = 1;
    public final ClassDetailsActions classDetailsActions;

    public ClassDetailsFragmentDelegateTv$$ExternalSyntheticLambda1(ClassDetailsActions classDetailsActions) {
        this.classDetailsActions = classDetailsActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the throw branch depends on its parity.
        int i = 2 % 2;
        // counter starts at 1 and is never written here, so every click computes 96, stores 96 in
        // nextCounter and gets an i2 of 0.
        int i1 = counter + 95;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        ClassDetailsActions.onSecondaryClick(this.classDetailsActions, view);
        if (i2 != 0) {
            throw null;
        }
    }
}
