/*
 * Click listener that sends the clicked view and its RouteClickHandler to the static
 * RouteClickHandler.onMapBoxClickPublic, computing a static counter before and after the call.
 */
package com.calmevan.profile.post.workout.summary.map;

import android.view.View;

import common.RouteClickHandler;

public final class PublicOrPrivateRoutesModalFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

    private static int sequence = 1;
    private static int nextSequence;
    public final RouteClickHandler handler;
    
    @Override
    public final void onClick(View callee) {
        int check = 2 % 2;
        // Counter bookkeeping around the forwarded click.
        nextSequence = (sequence + 49) % 128;
        int parity = nextSequence % 2;
        RouteClickHandler.onMapBoxClickPublic(this.handler, callee);
        // Recomputed from sequence, which nothing here changes, so nextSequence is 50 before the
        // call and 48 after it on every click.
        nextSequence = (sequence + 47) % 128;
        int nextParity = nextSequence % 2;
    }

    public PublicOrPrivateRoutesModalFragmentDelegate$$ExternalSyntheticLambda1(RouteClickHandler routeClickHandler) {
        this.handler = routeClickHandler;
    }
}
