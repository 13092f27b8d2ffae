/*
 * Forwards each click to GoalRemovalClickHandler.onCancelGoalClickSafely with the captured handler
 * and the clicked view; the call runs on every click, with no branch.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import handlers.GoalRemovalClickHandler;

public final class RemoveGoalModalFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final GoalRemovalClickHandler goalRemovalClickHandler;

    public RemoveGoalModalFragmentDelegate$$ExternalSyntheticLambda1(GoalRemovalClickHandler goalRemovalClickHandler) {
        this.goalRemovalClickHandler = goalRemovalClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click.
        int zero = 2 % 2;
        // The counters are read in the reverse order here. secondaryCounter starts at 0, so the
        // first click gives step 7 and nextStep 122. The second gives 129, which wraps
        // primaryCounter to 1, and then secondaryCounter becomes 116.
        int step = secondaryCounter + 7;
        primaryCounter = step % 128;
        int parity = step % 2;
        GoalRemovalClickHandler.onCancelGoalClickSafely(this.goalRemovalClickHandler, view);
        int nextStep = primaryCounter + 115;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
