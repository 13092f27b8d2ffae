/*
 * Click listener that passes each click and its view, together with the captured ClassPlanActions
 * object, to the static ClassPlanActions.onClassPlanClick.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassPlanActions;

public final class ClassPlanEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int nextCounter = 1;
    private static int counter;
    public final ClassPlanActions classPlanActions;

    public ClassPlanEpoxyModel$$ExternalSyntheticLambda0(ClassPlanActions classPlanActions) {
        this.classPlanActions = classPlanActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated call.
        int i = 2 % 2;
        int i1 = counter + 69;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        ClassPlanActions.onClassPlanClick(this.classPlanActions, view);
        // counter is still its initial 0, so nextCounter is first set to 69 and ends each click as
        // 25.
        int i3 = counter + 25;
        nextCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
