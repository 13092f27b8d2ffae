/*
 * Forwards each click to SelectGoalClickHandler.onTargetConfirmed with the captured handler and
 * the view. Only secondaryCounter is written here, so primaryCounter stays 1: step is always 12
 * and nextStep is always 50. Because 50 is even, the odd-only branch after the call is never
 * entered and the method returns normally.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import handlers.SelectGoalClickHandler;

public final class SelectGoalTargetFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final SelectGoalClickHandler selectGoalClickHandler;

    public SelectGoalTargetFragmentDelegate$$ExternalSyntheticLambda2(SelectGoalClickHandler selectGoalClickHandler) {
        this.selectGoalClickHandler = selectGoalClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click; odd steps throw after the call.
        int zero = 2 % 2;
        int step = primaryCounter + 11;
        secondaryCounter = step % 128;
        int parity = step % 2;
        SelectGoalClickHandler.onTargetConfirmed(this.selectGoalClickHandler, view);
        int nextStep = primaryCounter + 49;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 3 / 0;
        }
    }
}
