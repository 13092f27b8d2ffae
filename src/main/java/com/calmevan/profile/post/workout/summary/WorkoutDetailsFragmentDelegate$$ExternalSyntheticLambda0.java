/*
 * Forwards a click on an Android view to the static onErrorClicked handler of
 * WorkoutDetailsFragmentDelegate, together with the delegate instance captured when the listener
 * was built.
 */
package com.calmevan.profile.post.workout.summary;

import android.view.View;

import o.WorkoutDetailsFragmentDelegate;

public final class WorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click; they do not affect the handler.
    private static int counter = 1;
    private static int shadow;
    public final WorkoutDetailsFragmentDelegate delegate;

    public WorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda0(WorkoutDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = counter + 121;
        shadow = i1 % 128;
        int i2 = i1 % 2;
        WorkoutDetailsFragmentDelegate.onErrorClicked(this.delegate, view);
        int i3 = counter + 113;
        // counter is never written in this class and stays 1, so each click sets shadow to 122 and
        // then to 114.
        shadow = i3 % 128;
        int i4 = i3 % 2;
    }
}
