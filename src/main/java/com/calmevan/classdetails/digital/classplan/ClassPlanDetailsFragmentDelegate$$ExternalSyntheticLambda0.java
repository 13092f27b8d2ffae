/*
 * Click listener that routes each click to the static ClassPlanDetailsActions.onRouteClick,
 * passing the captured actions object, the captured string and the clicked view, in that order.
 */
package com.calmevan.classdetails.digital.classplan;

import android.view.View;

import common.ClassPlanDetailsActions;

public final class ClassPlanDetailsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter = 1;
    private static int nextCounter;
    public final ClassPlanDetailsActions classPlanDetailsActions;
    /**
     * Handed unchanged to onRouteClick on every click; nothing here checks it for null or empty.
     */
    public final String argument;

    public ClassPlanDetailsFragmentDelegate$$ExternalSyntheticLambda0(ClassPlanDetailsActions classPlanDetailsActions, String argument) {
        this.classPlanDetailsActions = classPlanDetailsActions;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the throw branch depends on its parity.
        int i = 2 % 2;
        int i1 = counter + 105;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        ClassPlanDetailsActions.onRouteClick(this.classPlanDetailsActions, this.argument, view);
        // On the first click, 1 + 105 = 106 goes to nextCounter, then 106 + 109 = 215 leaves
        // counter at 87.
        int i3 = nextCounter + 109;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
