/*
 * Click listener that packs its RouteClickHandler and the clicked view, in that order, into an
 * Object array and passes it to RouteClickHandler.dispatch with two fixed ints and a time value.
 */
package com.calmevan.profile.post.workout.summary.map;

import android.view.View;

import common.RouteClickHandler;

public final class PublicOrPrivateRoutesModalFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {

    private static int nextSequence;
    /**
     * Both counters are static; nextSequence is never assigned here, so it keeps its default 0 and
     * sequence becomes (0 + 123) % 128 = 123 on every click.
     */
    private static int sequence = 1;
    public final RouteClickHandler handler;
    
    @Override
    public final void onClick(View callee) {
        int check = 2 % 2;
        // Counter bookkeeping; the sum stays odd, so the throwing branch is never taken.
        sequence = (nextSequence + 123) % 128;
        if (sequence % 2 == 0) {
            RouteClickHandler.dispatch(new Object[]{this.handler, callee}, 2083270225, -2083270225, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // The int cast keeps only the low 32 bits of the millisecond clock, so this argument can
        // be negative and differs between calls.
        RouteClickHandler.dispatch(new Object[]{this.handler, callee}, 2083270225, -2083270225, (int) System.currentTimeMillis());
    }

    public PublicOrPrivateRoutesModalFragmentDelegate$$ExternalSyntheticLambda2(RouteClickHandler routeClickHandler) {
        this.handler = routeClickHandler;
    }
}
