/*
 * Click listener that passes the clicked view and its RouteClickHandler to the static
 * RouteClickHandler.onSettingsClickPublic, testing a static counter before and after the call.
 */
package com.calmevan.profile.post.workout.summary.map;

import android.view.View;

import common.RouteClickHandler;

public final class PublicOrPrivateRoutesModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    private static int nextSequence;
    /**
     * Static and never written here, so both sums below use 1: (1 + 85) % 128 = 86 and (1 + 119) %
     * 128 = 120.
     */
    private static int sequence = 1;
    public final RouteClickHandler handler;
    
    @Override
    public final void onClick(View callee) {
        int check = 2 % 2;
        // Counter bookkeeping; the sums stay even, so the throwing branches are never taken.
        nextSequence = (sequence + 85) % 128;
        if (nextSequence % 2 != 0) {
            RouteClickHandler.onSettingsClickPublic(this.handler, callee);
            throw null;
        }
        // Both branches make this same call first, so onSettingsClickPublic runs on each click
        // whichever way the test goes.
        RouteClickHandler.onSettingsClickPublic(this.handler, callee);
        nextSequence = (sequence + 119) % 128;
        if (nextSequence % 2 != 0) {
            int divideByZero = 83 / 0;
        }
    }

    public PublicOrPrivateRoutesModalFragmentDelegate$$ExternalSyntheticLambda0(RouteClickHandler routeClickHandler) {
        this.handler = routeClickHandler;
    }
}
