/*
 * Forwards each click to GoalTimeClickHandler.onMinutesClick with the captured handler and the
 * clicked view.
 */
package com.calmevan.goals.selectgoal.epoxy;

import android.view.View;

import handlers.GoalTimeClickHandler;

public final class PickTimeGoalViewEpoxyModel$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final GoalTimeClickHandler goalTimeClickHandler;

    public PickTimeGoalViewEpoxyModel$$ExternalSyntheticLambda1(GoalTimeClickHandler goalTimeClickHandler) {
        this.goalTimeClickHandler = goalTimeClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click; even steps throw after the call.
        int zero = 2 % 2;
        int step = primaryCounter + 111;
        secondaryCounter = step % 128;
        int parity = step % 2;
        GoalTimeClickHandler.onMinutesClick(this.goalTimeClickHandler, view);
        int nextStep = secondaryCounter + 5;
        primaryCounter = nextStep % 128;
        // primaryCounter starts odd, so step and secondaryCounter are even and nextStep is odd,
        // which stores an odd primaryCounter again. This branch is therefore never entered. First
        // click: 1+111=112, then 112+5=117. Second click: 228 gives 100, then 105.
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
