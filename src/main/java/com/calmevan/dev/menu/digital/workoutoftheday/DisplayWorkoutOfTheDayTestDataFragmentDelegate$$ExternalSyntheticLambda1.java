package com.calmevan.dev.menu.digital.workoutoftheday;

import android.view.View;

import app.WorkoutOfTheDayActions;

public final /* synthetic */ class DisplayWorkoutOfTheDayTestDataFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Parity counters updated around the click action
    private static int counter = 1;
    private static int lastCounter;

    public /* synthetic */ DisplayWorkoutOfTheDayTestDataFragmentDelegate$$ExternalSyntheticLambda1() {
    }

    @Override
    public final void onClick(View view) {
        // counter stays 1, so lastCounter is set to 50 before stop and to 116 after it.
        int i2 = counter + 49;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        WorkoutOfTheDayActions.stop(view);
        int i4 = counter + 115;
        lastCounter = i4 % 128;
    }
}
