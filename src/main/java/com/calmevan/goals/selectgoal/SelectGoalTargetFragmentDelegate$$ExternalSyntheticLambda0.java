/*
 * Captures a handler, a position and an option view. Each click packs these and the clicked view
 * into an Object array for SelectGoalClickHandler.dispatch, which also takes two fixed ints and
 * the position again as a plain int. primaryCounter stays odd, so step is always even and nextStep
 * is always odd.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import handlers.SelectGoalClickHandler;

public final class SelectGoalTargetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final SelectGoalClickHandler selectGoalClickHandler;
    public final int index;
    public final SelectGoalOptionView selectGoalOptionView;

    public SelectGoalTargetFragmentDelegate$$ExternalSyntheticLambda0(SelectGoalClickHandler selectGoalClickHandler, int i, SelectGoalOptionView selectGoalOptionView) {
        this.selectGoalClickHandler = selectGoalClickHandler;
        this.index = i;
        this.selectGoalOptionView = selectGoalOptionView;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click; some branches throw after the call.
        int zero = 2 % 2;
        int step = primaryCounter + 123;
        secondaryCounter = step % 128;
        // An odd primaryCounter plus 123 is even, so every click takes this branch; on the first
        // click, 1+123=124.
        if (step % 2 == 0) {
            SelectGoalClickHandler.dispatch(new Object[]{this.selectGoalClickHandler, Integer.valueOf(this.index),
                    this.selectGoalOptionView, view}, -33163944, 33163946, this.index);
            int nextStep = secondaryCounter + 53;
            primaryCounter = nextStep % 128;
            // An even secondaryCounter plus 53 is odd, so the method returns here; on the first
            // click, 124+53=177, which stores primaryCounter 49.
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        SelectGoalClickHandler.dispatch(new Object[]{this.selectGoalClickHandler, Integer.valueOf(this.index),
                this.selectGoalOptionView, view}, -33163944, 33163946, this.index);
        throw null;
    }
}
