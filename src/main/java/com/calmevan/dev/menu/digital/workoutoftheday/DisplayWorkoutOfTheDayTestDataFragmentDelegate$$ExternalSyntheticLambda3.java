package com.calmevan.dev.menu.digital.workoutoftheday;

import android.view.View;

import app.WorkoutOfTheDayActions;

public final /* synthetic */ class DisplayWorkoutOfTheDayTestDataFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Parity counters updated around the click action
    private static int counter;
    private static int lastCounter = 1;

    public /* synthetic */ DisplayWorkoutOfTheDayTestDataFragmentDelegate$$ExternalSyntheticLambda3() {
    }

    @Override
    public final void onClick(View view) {
        // counter stays 0, so lastCounter is set to 107 before trigger and to 99 after it.
        int i2 = counter + 107;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        WorkoutOfTheDayActions.trigger(view);
        int i4 = counter + 99;
        lastCounter = i4 % 128;
    }
}
