/*
 * Forwards a click on the offline view's track control to the static
 * TrackWorkoutClickHandler.onTrackWorkoutClick, passing the stored zero-argument Kotlin function
 * and the clicked view.
 */
package com.calmevan.justworkout.platform.digital.offline;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.TrackWorkoutClickHandler;

public final class TrackWorkoutOfflineViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed;
    private static int state;
    public final Function0 onTrack;

    public TrackWorkoutOfflineViewDelegate$$ExternalSyntheticLambda1(Function0 onTrack) {
        this.onTrack = onTrack;
    }

    static {
        state = 1;
        seed = 0;
    }

    @Override
    public final void onClick(View view) {
        // With seed at its initial 0 and never changed here, state becomes 37 and then 79 on each
        // click.
        int i = seed + 37;
        state = i % 128;
        int i2 = i % 2;
        TrackWorkoutClickHandler.onTrackWorkoutClick(this.onTrack, view);
        i = seed + 79;
        state = i % 128;
        int i3 = i % 2;
    }
}
