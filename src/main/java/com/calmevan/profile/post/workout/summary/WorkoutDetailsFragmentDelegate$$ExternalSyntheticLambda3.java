/*
 * Turns a view click into a call to WorkoutDetailsFragmentDelegate.dispatch rather than to a named
 * handler, packing the captured delegate and the clicked view into an Object array.
 */
package com.calmevan.profile.post.workout.summary;

import android.view.View;

import o.WorkoutDetailsFragmentDelegate;

public final class WorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Counters stepped on every click; they drive the parity check below.
    private static int counter = 1;
    private static int shadow;
    public final WorkoutDetailsFragmentDelegate delegate;

    public WorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda3(WorkoutDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * dispatch receives the delegate and view in that order, then two fixed int arguments, then
     * the current time in milliseconds narrowed to int, which keeps only its low 32 bits and can
     * be negative.
     */
    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = counter + 29;
        shadow = i1 % 128;
        int i2 = i1 % 2;
        // The click is routed through the delegate's coded dispatcher.
        WorkoutDetailsFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -903438964, 903438965,
                (int) System.currentTimeMillis());
        int i3 = shadow + 61;
        // On the first click shadow is 1 + 29 = 30, so i3 is 91 and counter becomes 91.
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
