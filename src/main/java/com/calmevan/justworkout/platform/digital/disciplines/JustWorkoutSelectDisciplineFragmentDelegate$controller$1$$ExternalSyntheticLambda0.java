/*
 * Forwards a click on a list item to the static DisciplineController.onItemClick, passing the
 * captured DisciplineNavigator and the clicked view. Unlike its neighbours, this listener reads
 * state and writes seed.
 */
package com.calmevan.justworkout.platform.digital.disciplines;

import android.view.View;

import o.DisciplineController;
import app.DisciplineNavigator;

public final class JustWorkoutSelectDisciplineFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final DisciplineNavigator navigator;
    private static int state = 1;
    private static int seed;

    public JustWorkoutSelectDisciplineFragmentDelegate$controller$1$$ExternalSyntheticLambda0(DisciplineNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        // state keeps its initial 1, so seed becomes 94 and i becomes 0, so the test after the
        // call is false.
        int i = state + 93;
        seed = i % 128;
        i %= 2;
        DisciplineController.onItemClick(this.navigator, view);
        if (i != 0) {
            int i3 = 32 / 0;
        }
    }
}
