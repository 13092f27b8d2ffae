/*
 * Forwards a view click to MovementsTimelineFragmentDelegate.dispatch by packing the captured
 * delegate and the view into an argument array, alongside two fixed ints and the current time.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats;

import android.view.View;

import app.MovementsTimelineFragmentDelegate;

public final class MovementsTimelineFragmentDelegateClickListener implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final MovementsTimelineFragmentDelegate target;

    public MovementsTimelineFragmentDelegateClickListener(MovementsTimelineFragmentDelegate movementsTimelineFragmentDelegate) {
        this.target = movementsTimelineFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = i2 + 121;
        guard = i3 % 128;
        int i4 = i3 % 2;
        // The int cast keeps only the low 32 bits of the long millisecond clock.
        MovementsTimelineFragmentDelegate.dispatch(new Object[]{this.target, view}, 1826277348, -1826277346, (int) System.currentTimeMillis());
        // counter stays 1, so i5 = 84; that is even, so the if is skipped and the method returns
        // normally.
        int i5 = i2 + 83;
        guard = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }
}
