/*
 * Click listener that forwards each click and its view, with a captured no-argument Kotlin
 * function, to the static SubsegmentItemActions.onRouteClick.
 */
package com.calmevan.classdetails.digital.classplan;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.SubsegmentItemActions;

public final class ClassPlanDetailsSubsegmentItemDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter = 1;
    private static int nextCounter;
    public final Function0 onClickAction;

    public ClassPlanDetailsSubsegmentItemDelegate$$ExternalSyntheticLambda0(Function0 onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated call.
        int i = 2 % 2;
        int i1 = counter + 49;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        SubsegmentItemActions.onRouteClick(this.onClickAction, view);
        // counter keeps its initial 1, so nextCounter is set to 50 and then to 40 on each click.
        int i3 = counter + 39;
        nextCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
