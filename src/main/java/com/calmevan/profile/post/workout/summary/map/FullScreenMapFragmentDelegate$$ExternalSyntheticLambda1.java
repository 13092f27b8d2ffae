/*
 * Click listener that forwards each clicked view, with its MapClickHandler, to the static
 * MapClickHandler.bindViews, updating a static counter before the call.
 */
package com.calmevan.profile.post.workout.summary.map;

import android.view.View;

import common.MapClickHandler;

public final class FullScreenMapFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

    /**
     * Static, so shared by every instance of this listener; nothing here writes it, so it stays 1.
     */
    private static int sequence = 1;
    private static int nextSequence;
    public final MapClickHandler handler;
    
    @Override
    public final void onClick(View callee) {
        int check = 2 % 2;
        // Counter bookkeeping; the sum stays even, so the throwing branch is never taken.
        nextSequence = (sequence + 61) % 128;
        // Parity is read before bindViews and tested only after it, so the call is made first;
        // with sequence at 1, nextSequence is (1 + 61) % 128 = 62.
        boolean odd = nextSequence % 2 != 0;
        MapClickHandler.bindViews(this.handler, callee);
        if (odd) {
            int divideByZero = 16 / 0;
        }
    }

    public FullScreenMapFragmentDelegate$$ExternalSyntheticLambda1(MapClickHandler mapClickHandler) {
        this.handler = mapClickHandler;
    }
}
