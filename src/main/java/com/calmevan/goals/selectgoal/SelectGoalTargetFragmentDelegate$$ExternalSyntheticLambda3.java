/*
 * Forwards each click to SelectGoalClickHandler.onTargetRetry with the captured handler and the
 * view; exactly one of the two calls runs per click.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import handlers.SelectGoalClickHandler;

public final class SelectGoalTargetFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final SelectGoalClickHandler selectGoalClickHandler;

    public SelectGoalTargetFragmentDelegate$$ExternalSyntheticLambda3(SelectGoalClickHandler selectGoalClickHandler) {
        this.selectGoalClickHandler = selectGoalClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click; odd steps throw after the call.
        int zero = 2 % 2;
        int step = primaryCounter + 57;
        secondaryCounter = step % 128;
        // This class never writes primaryCounter, so it stays 1; step is therefore always 58,
        // which is even, and the else branch makes the call.
        if (step % 2 != 0) {
            SelectGoalClickHandler.onTargetRetry(this.selectGoalClickHandler, view);
            int trap = 36 / 0;
        } else {
            SelectGoalClickHandler.onTargetRetry(this.selectGoalClickHandler, view);
        }
        int nextStep = primaryCounter + 105;
        secondaryCounter = nextStep % 128;
        // nextStep is always 1+105=106, which is even, so this branch is not entered and the
        // method returns normally.
        if (nextStep % 2 != 0) {
            int trap = 47 / 0;
        }
    }
}
