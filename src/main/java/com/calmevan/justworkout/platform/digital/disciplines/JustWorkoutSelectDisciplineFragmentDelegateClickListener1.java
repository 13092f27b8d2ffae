/*
 * Hands each click and the SelectDisciplineDelegateActions given at construction to
 * SelectDisciplineDelegateActions.handleClick.
 */
package com.calmevan.justworkout.platform.digital.disciplines;

import android.view.View;

import internal.SelectDisciplineDelegateActions;

public final class JustWorkoutSelectDisciplineFragmentDelegateClickListener1 implements View.OnClickListener {
    // Parity counters; they keep the failing branch unreachable.
    private static int seed;
    private static int state = 1;
    /**
     * Set once by the constructor and passed unchanged to each handleClick call.
     */
    public final SelectDisciplineDelegateActions target;

    public JustWorkoutSelectDisciplineFragmentDelegateClickListener1(SelectDisciplineDelegateActions actions) {
        this.target = actions;
    }

    @Override
    public void onClick(View view) {
        // Nothing here writes seed, so it stays 0 and i is 61 on each call; 61 is odd, so the
        // first branch runs and state is always set to 61.
        int i = seed + 61;
        state = i % 128;
        if (i % 2 != 0) {
            SelectDisciplineDelegateActions actions = this.target;
            SelectDisciplineDelegateActions.handleClick(actions, view);
        } else {
            SelectDisciplineDelegateActions actions = this.target;
            SelectDisciplineDelegateActions.handleClick(actions, view);
            int length = ((Object[]) null).length;
        }
    }
}
