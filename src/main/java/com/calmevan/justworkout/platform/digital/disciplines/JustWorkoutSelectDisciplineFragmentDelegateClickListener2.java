/*
 * Routes each click to SelectDisciplineDelegateActions.handleSecondaryClick with the actions
 * object captured at construction.
 */
package com.calmevan.justworkout.platform.digital.disciplines;

import android.view.View;

import internal.SelectDisciplineDelegateActions;

public final class JustWorkoutSelectDisciplineFragmentDelegateClickListener2 implements View.OnClickListener {
    // Counter arithmetic only; it does not affect the click.
    private static int seed;
    private static int state = 1;
    public final SelectDisciplineDelegateActions target;

    public JustWorkoutSelectDisciplineFragmentDelegateClickListener2(SelectDisciplineDelegateActions actions) {
        this.target = actions;
    }

    @Override
    public void onClick(View view) {
        // seed is never written, so the two assignments always leave state at 109 and then 63,
        // before and after the call; neither value is read in this file.
        int i = seed + 109;
        state = i % 128;
        SelectDisciplineDelegateActions.handleSecondaryClick(this.target, view);
        int next = seed + 63;
        state = next % 128;
    }
}
