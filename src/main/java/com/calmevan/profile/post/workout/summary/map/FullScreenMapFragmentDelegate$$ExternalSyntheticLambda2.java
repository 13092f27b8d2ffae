/*
 * Click listener that hands the clicked view and its MapClickHandler to the static
 * MapClickHandler.attachMapView, stepping two static counters around the call.
 */
package com.calmevan.profile.post.workout.summary.map;

import android.view.View;

import common.MapClickHandler;

public final class FullScreenMapFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {

    /**
     * Static, so this state is shared across all instances of the listener rather than kept per
     * handler.
     */
    private static int sequence = 1;
    private static int nextSequence;
    public final MapClickHandler handler;
    
    @Override
    public final void onClick(View callee) {
        int check = 2 % 2;
        // Counter bookkeeping around the forwarded click.
        nextSequence = (sequence + 35) % 128;
        int parity = nextSequence % 2;
        MapClickHandler.attachMapView(this.handler, callee);
        // The counters feed each other: the first click gives nextSequence (1 + 35) % 128 = 36,
        // then sequence (36 + 79) % 128 = 115; the second gives 22, then 101.
        sequence = (nextSequence + 79) % 128;
        int nextParity = sequence % 2;
    }

    public FullScreenMapFragmentDelegate$$ExternalSyntheticLambda2(MapClickHandler mapClickHandler) {
        this.handler = mapClickHandler;
    }
}
