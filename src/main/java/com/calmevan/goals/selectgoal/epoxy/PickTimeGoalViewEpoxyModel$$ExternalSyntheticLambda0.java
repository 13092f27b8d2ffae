/*
 * Forwards each click to GoalTimeClickHandler.onHoursClick with the captured handler and the
 * clicked view, with no branch.
 */
package com.calmevan.goals.selectgoal.epoxy;

import android.view.View;

import handlers.GoalTimeClickHandler;

public final class PickTimeGoalViewEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final GoalTimeClickHandler goalTimeClickHandler;

    public PickTimeGoalViewEpoxyModel$$ExternalSyntheticLambda0(GoalTimeClickHandler goalTimeClickHandler) {
        this.goalTimeClickHandler = goalTimeClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click.
        int zero = 2 % 2;
        int step = primaryCounter + 27;
        secondaryCounter = step % 128;
        int parity = step % 2;
        GoalTimeClickHandler.onHoursClick(this.goalTimeClickHandler, view);
        // The counters chain across clicks and are shared by all instances. The first click gives
        // step 28 and nextStep 89, storing primaryCounter 89; the next gives 116 and 177, which
        // wraps to 49.
        int nextStep = secondaryCounter + 61;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
