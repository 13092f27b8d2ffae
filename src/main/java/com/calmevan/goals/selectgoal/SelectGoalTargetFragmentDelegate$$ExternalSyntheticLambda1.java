/*
 * Forwards each click to SelectGoalClickHandler.onTargetSelected with the captured handler and the
 * view. This class never writes secondaryCounter, so it stays 0: step is always 91 and parity is
 * always 1. The parity==0 branch after the call is therefore never entered, and primaryCounter is
 * left at 91.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import handlers.SelectGoalClickHandler;

public final class SelectGoalTargetFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final SelectGoalClickHandler selectGoalClickHandler;

    public SelectGoalTargetFragmentDelegate$$ExternalSyntheticLambda1(SelectGoalClickHandler selectGoalClickHandler) {
        this.selectGoalClickHandler = selectGoalClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click; even steps throw after the call.
        int zero = 2 % 2;
        int step = secondaryCounter + 91;
        primaryCounter = step % 128;
        int parity = step % 2;
        SelectGoalClickHandler.onTargetSelected(this.selectGoalClickHandler, view);
        if (parity == 0) {
            int trap = 0 / 0;
        }
    }
}
