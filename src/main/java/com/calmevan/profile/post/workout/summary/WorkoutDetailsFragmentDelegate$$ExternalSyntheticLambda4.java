/*
 * Sends a click on an Android view to WorkoutDetailsFragmentDelegate.onSummaryView, passing the
 * delegate captured at construction and the clicked view.
 */
package com.calmevan.profile.post.workout.summary;

import android.view.View;

import o.WorkoutDetailsFragmentDelegate;

public final class WorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Counters stepped on every click; they drive the parity checks below.
    private static int counter = 1;
    private static int shadow;
    /**
     * Set once by the constructor and handed unchanged to onSummaryView on each click.
     */
    public final WorkoutDetailsFragmentDelegate delegate;

    public WorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda4(WorkoutDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = counter + 117;
        shadow = i1 % 128;
        // Both branches make the same onSummaryView call; with counter at its starting value 1, i1
        // is 118, which is even, so the else branch is taken.
        if (i1 % 2 != 0) {
            WorkoutDetailsFragmentDelegate.onSummaryView(this.delegate, view);
            int i2 = 60 / 0;
        } else {
            WorkoutDetailsFragmentDelegate.onSummaryView(this.delegate, view);
        }
        int i2 = counter + 27;
        shadow = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
