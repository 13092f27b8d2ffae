/*
 * Forwards a click to the static DisciplineNavigator.onStartClick with the navigator captured at
 * construction and the clicked view. Both sides of the parity test make that same call, so which
 * side runs does not change what is forwarded.
 */
package com.calmevan.justworkout.platform.digital.disciplines;

import android.view.View;

import app.DisciplineNavigator;

public final class JustWorkoutSelectDisciplineFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int seed;
    public final DisciplineNavigator navigator;
    private static int state = 1;

    public JustWorkoutSelectDisciplineFragmentDelegate$$ExternalSyntheticLambda2(DisciplineNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        // seed is never written in this class and starts at 0, so i is 1 and the else branch is
        // the one taken.
        int i = seed + 1;
        state = i % 128;
        if (i % 2 == 0) {
            DisciplineNavigator.onStartClick(this.navigator, view);
            int i2 = 46 / 0;
        } else {
            DisciplineNavigator.onStartClick(this.navigator, view);
        }
        i = seed + 125;
        state = i % 128;
        int i2 = i % 2;
    }
}
