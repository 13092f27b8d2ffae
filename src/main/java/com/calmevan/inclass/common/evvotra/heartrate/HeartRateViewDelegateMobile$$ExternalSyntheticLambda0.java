/*
 * Click listener that holds one HeartRateViewDelegateMobile. On each click it calls the static
 * dispatch method with an Object array of the delegate and the view, two fixed int arguments, and
 * the current time cast to int.
 */
package com.calmevan.inclass.common.evvotra.heartrate;

import android.view.View;

import app.HeartRateViewDelegateMobile;

public final class HeartRateViewDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final HeartRateViewDelegateMobile delegate;

    // Counters stepped on every click
    private static int state = 1;
    private static int nextState = 0;

    public HeartRateViewDelegateMobile$$ExternalSyntheticLambda0(HeartRateViewDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // state is never written in this class, so step is always 62 and nextState is always 62.
        int step = state + 61;
        nextState = step % 128;
        // step is always 62, which is even, so this branch is skipped and only the dispatch call
        // below runs.
        if (step % 2 != 0) {
            HeartRateViewDelegateMobile.dispatch(new Object[]{this.delegate, view}, 235075953, -235075952,
                    (int) System.currentTimeMillis());
            throw null;
        }
        // Same arguments as the other branch, with the clock truncated to its low 32 bits.
        HeartRateViewDelegateMobile.dispatch(new Object[]{this.delegate, view}, 235075953, -235075952,
                (int) System.currentTimeMillis());
    }
}
