package com.calmevan.dev.menu.digital.workoutoftheday;

import android.view.View;

import app.WorkoutOfTheDayActions;

public final /* synthetic */ class DisplayWorkoutOfTheDayTestDataFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Parity counters checked around the click action
    private static int counter = 1;
    private static int lastCounter;

    public /* synthetic */ DisplayWorkoutOfTheDayTestDataFragmentDelegate$$ExternalSyntheticLambda2() {
    }

    @Override
    public final void onClick(View view) {
        // counter stays 1, so the sum is 86, which is even; c is '>' and the check after reset
        // does not pass.
        int i2 = counter + 85;
        lastCounter = i2 % 128;
        char c = i2 % 2 != 0 ? 'U' : '>';
        WorkoutOfTheDayActions.reset(view);
        if (c != '>') {
            int length = ((Object[]) null).length;
        }
    }
}
