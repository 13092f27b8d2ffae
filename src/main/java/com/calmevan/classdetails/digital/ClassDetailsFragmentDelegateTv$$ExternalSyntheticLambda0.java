/*
 * Click listener that forwards every click, with the clicked view, to the static
 * ClassDetailsActions.onPrimaryClick, passing along the actions object captured in the
 * constructor.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsActions;

public final class ClassDetailsFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter;
    private static int nextCounter = 1;
    public final ClassDetailsActions classDetailsActions;

    public ClassDetailsFragmentDelegateTv$$ExternalSyntheticLambda0(ClassDetailsActions classDetailsActions) {
        this.classDetailsActions = classDetailsActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the throw branch depends on its parity.
        int i = 2 % 2;
        // counter is only read here and starts at 0, so i1 is 47 on each click and nextCounter is
        // set to 47.
        int i1 = counter + 47;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        ClassDetailsActions.onPrimaryClick(this.classDetailsActions, view);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
