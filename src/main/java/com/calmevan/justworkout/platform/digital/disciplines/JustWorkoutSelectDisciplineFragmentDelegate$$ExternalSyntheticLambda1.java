/*
 * Forwards a click on a view to the static DisciplineNavigator.onNavigationClick, along with the
 * navigator captured when the listener was built, so one listener instance always targets the same
 * navigator.
 */
package com.calmevan.justworkout.platform.digital.disciplines;

import android.view.View;

import app.DisciplineNavigator;

public final class JustWorkoutSelectDisciplineFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed;
    public final DisciplineNavigator navigator;
    private static int state = 1;

    public JustWorkoutSelectDisciplineFragmentDelegate$$ExternalSyntheticLambda1(DisciplineNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        // seed keeps its initial 0 here, so i is 13 and i2 is 1, which means the test after the
        // call is false on every click.
        int i = seed + 13;
        state = i % 128;
        int i2 = i % 2;
        // The listener adds no checks, so a null navigator reaches onNavigationClick as it is.
        DisciplineNavigator.onNavigationClick(this.navigator, view);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
