/*
 * Forwards each click to GoalOptionClickHandler.onItemClickListener with the captured handler and
 * the clicked view, without a branch.
 */
package com.calmevan.goals.selectgoal.epoxy;

import android.view.View;

import handlers.GoalOptionClickHandler;

public final class SelectGoalOptionViewEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final GoalOptionClickHandler goalOptionClickHandler;

    public SelectGoalOptionViewEpoxyModel$$ExternalSyntheticLambda0(GoalOptionClickHandler goalOptionClickHandler) {
        this.goalOptionClickHandler = goalOptionClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click.
        int zero = 2 % 2;
        // secondaryCounter starts at 0, so the first click gives step 31 and nextStep 42, and the
        // second gives 73 and 84. The two static counters, shared by all instances, leapfrog each
        // other in this way.
        int step = secondaryCounter + 31;
        primaryCounter = step % 128;
        int parity = step % 2;
        GoalOptionClickHandler.onItemClickListener(this.goalOptionClickHandler, view);
        int nextStep = primaryCounter + 11;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
