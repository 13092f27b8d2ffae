/*
 * Forwards each click to GoalRemovalClickHandler.onRemoveGoalClickSafely with the captured handler
 * and the clicked view; nothing branches, so the call runs on every click.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import handlers.GoalRemovalClickHandler;

public final class RemoveGoalModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final GoalRemovalClickHandler goalRemovalClickHandler;

    public RemoveGoalModalFragmentDelegate$$ExternalSyntheticLambda0(GoalRemovalClickHandler goalRemovalClickHandler) {
        this.goalRemovalClickHandler = goalRemovalClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click.
        int zero = 2 % 2;
        int step = primaryCounter + 5;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // The counters chain across clicks and are shared by all instances. Starting from
        // primaryCounter 1, the first click gives step 6 and nextStep 93, leaving primaryCounter
        // 93; the second gives 98 and 185, leaving 57.
        GoalRemovalClickHandler.onRemoveGoalClickSafely(this.goalRemovalClickHandler, view);
        int nextStep = secondaryCounter + 87;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
