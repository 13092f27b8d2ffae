/*
 * Click listener that passes each click and its view, with the captured ClassPlanDetailsActions
 * object, to the static ClassPlanDetailsActions.onNavigateUpClick.
 */
package com.calmevan.classdetails.digital.classplan;

import android.view.View;

import common.ClassPlanDetailsActions;

public final class ClassPlanDetailsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int counter = 1;
    private static int nextCounter;
    public final ClassPlanDetailsActions classPlanDetailsActions;

    public ClassPlanDetailsFragmentDelegate$$ExternalSyntheticLambda1(ClassPlanDetailsActions classPlanDetailsActions) {
        this.classPlanDetailsActions = classPlanDetailsActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the throw branch depends on its parity.
        int i = 2 % 2;
        // counter keeps its initial 1 because only nextCounter is written, so each click yields
        // 70, sets nextCounter to 70 and gives an i2 of 0.
        int i1 = counter + 69;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        ClassPlanDetailsActions.onNavigateUpClick(this.classPlanDetailsActions, view);
        if (i2 != 0) {
            throw null;
        }
    }
}
