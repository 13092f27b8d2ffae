/*
 * Forwards a click on the offline view's retry control to the static
 * TrackWorkoutClickHandler.onRetryClick, handing over the stored zero-argument Kotlin function and
 * the clicked view.
 */
package com.calmevan.justworkout.platform.digital.offline;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.TrackWorkoutClickHandler;

public final class TrackWorkoutOfflineViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    /**
     * The listener never invokes this function itself; it only passes it to onRetryClick.
     */
    public final Function0 onRetry;
    private static int seed = 1;

    public TrackWorkoutOfflineViewDelegate$$ExternalSyntheticLambda0(Function0 onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public final void onClick(View view) {
        // seed stays at its initial 1, so state is set to 86 here and to 34 after the call.
        int i = seed + 85;
        state = i % 128;
        i %= 2;
        TrackWorkoutClickHandler.onRetryClick(this.onRetry, view);
        int i2 = seed + 33;
        state = i2 % 128;
        int i3 = i2 % 2;
    }
}
