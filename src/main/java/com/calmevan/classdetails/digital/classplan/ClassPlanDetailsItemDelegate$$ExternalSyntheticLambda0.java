/*
 * Click listener that forwards each click and its view, with a captured no-argument Kotlin
 * function, to the static ClassPlanItemActions.onRouteClick.
 */
package com.calmevan.classdetails.digital.classplan;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.ClassPlanItemActions;

public final class ClassPlanDetailsItemDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter;
    private static int nextCounter = 1;
    public final Function0 onClickAction;

    public ClassPlanDetailsItemDelegate$$ExternalSyntheticLambda0(Function0 onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the throw branches depend on its parity.
        int i = 2 % 2;
        int i1 = counter + 3;
        nextCounter = i1 % 128;
        // Both paths first call onRouteClick once with the same arguments, so the action runs
        // either way.
        if (i1 % 2 == 0) {
            ClassPlanItemActions.onRouteClick(this.onClickAction, view);
            throw null;
        }
        ClassPlanItemActions.onRouteClick(this.onClickAction, view);
        // Starting from counter 0, i1 is 3, then 3 + 125 = 128 resets counter to 0, so every click
        // repeats these numbers.
        int i2 = nextCounter + 125;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
