package com.calmevan.dev.menu.digital.workoutoftheday;

import android.view.View;

import app.WorkoutOfTheDayActions;

public final /* synthetic */ class DisplayWorkoutOfTheDayTestDataFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Parity counters updated around the click action
    private static int counter;
    private static int lastCounter = 1;

    public /* synthetic */ DisplayWorkoutOfTheDayTestDataFragmentDelegate$$ExternalSyntheticLambda0() {
    }

    @Override
    public final void onClick(View view) {
        // counter stays 0, so lastCounter is set to 29 before start and to 103 after it.
        int i2 = counter + 29;
        lastCounter = i2 % 128;
        WorkoutOfTheDayActions.start(view);
        int i3 = counter;
        int i4 = i3 + 103;
        lastCounter = i4 % 128;
    }
}
