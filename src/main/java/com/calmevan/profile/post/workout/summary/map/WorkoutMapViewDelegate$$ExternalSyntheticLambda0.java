/*
 * Click listener that forwards the clicked view, together with a stored Kotlin no-argument
 * function, to the static ClickDispatcher.invokeClick, checking a static counter around the call.
 */
package com.calmevan.profile.post.workout.summary.map;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.ClickDispatcher;

public final class WorkoutMapViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    private static int nextSequence;
    private static int sequence = 1;
    public final Function0 action;
    
    @Override
    public final void onClick(View callee) {
        int check = 2 % 2;
        // Counter bookkeeping; the sum stays even, so the throwing branch is never taken.
        nextSequence = (sequence + 119) % 128;
        // With sequence fixed at 1, nextSequence is always (1 + 119) % 128 = 120; the parity is
        // read before invokeClick, and the call is made before it is tested.
        boolean odd = nextSequence % 2 != 0;
        ClickDispatcher.invokeClick(this.action, callee);
        if (odd) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public WorkoutMapViewDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.action = function0;
    }
}
