/*
 * Click listener that passes its stored Kotlin no-argument function and the clicked view to the
 * static ClickDispatcher.dispatchClickArray, cycling two static counters around the call.
 */
package com.calmevan.profile.post.workout.summary.map;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.ClickDispatcher;

public final class WorkoutMapViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

    private static int sequence = 1;
    private static int nextSequence;
    public final Function0 action;
    
    @Override
    public final void onClick(View callee) {
        int check = 2 % 2;
        // Counter bookkeeping around the forwarded click.
        sequence = (nextSequence + 103) % 128;
        int parity = sequence % 2;
        ClickDispatcher.dispatchClickArray(this.action, callee);
        // The counters feed each other across clicks: the first gives sequence 103 and
        // nextSequence 26, the second (26 + 103) % 128 = 1 and (1 + 51) % 128 = 52.
        nextSequence = (sequence + 51) % 128;
        int nextParity = nextSequence % 2;
    }

    public WorkoutMapViewDelegate$$ExternalSyntheticLambda1(Function0 function0) {
        this.action = function0;
    }
}
