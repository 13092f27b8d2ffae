/*
 * Click listener that hands its stored delegate, its stored TimestampCorrelationMesg and the
 * clicked view to the static dispatch method of
 * WorkoutDetailsFragmentModule_ContributesWorkoutStatsViewpost_workout_summary_release. The three
 * values travel together as one Object array, along with two fixed ints and the current time cast
 * to int.
 */
package com.calmevan.preferences.digital.classlanguage.views;

import android.view.View;

import o.TimestampCorrelationMesg;
import o.WorkoutDetailsFragmentModule_ContributesWorkoutStatsViewpost_workout_summary_release;

public final class SubtitleSelectionViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque counters updated on each click; they never change the forwarded call.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final TimestampCorrelationMesg timestampCorrelation;
    public final WorkoutDetailsFragmentModule_ContributesWorkoutStatsViewpost_workout_summary_release delegate;

    public SubtitleSelectionViewDelegate$$ExternalSyntheticLambda0(WorkoutDetailsFragmentModule_ContributesWorkoutStatsViewpost_workout_summary_release delegate, TimestampCorrelationMesg timestampCorrelation) {
        this.delegate = delegate;
        this.timestampCorrelation = timestampCorrelation;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = primaryCounter + 97;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // The array order is delegate, timestampCorrelation, view. The last argument is
        // System.currentTimeMillis() narrowed to int, so only its low 32 bits survive and the
        // value may be negative.
        WorkoutDetailsFragmentModule_ContributesWorkoutStatsViewpost_workout_summary_release.dispatch(new Object[]{delegate, timestampCorrelation, view}, 59182051, -59182051, (int) System.currentTimeMillis());
        int i3 = secondaryCounter + 31;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
