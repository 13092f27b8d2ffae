/*
 * Click listener that holds one HeartRateViewDelegateMobile and forwards each click, with its
 * view, to the static onHeartRateButtonTap method. It steps two static counters that carry values
 * from one click to the next.
 */
package com.calmevan.inclass.common.evvotra.heartrate;

import android.view.View;

import app.HeartRateViewDelegateMobile;

public final class HeartRateViewDelegateMobile$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final HeartRateViewDelegateMobile delegate;

    // Counters stepped on every click
    private static int state = 1;
    private static int nextState = 0;

    public HeartRateViewDelegateMobile$$ExternalSyntheticLambda2(HeartRateViewDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // On the first click, step is 1 + 101 = 102 and nextState becomes 102.
        int step = state + 101;
        nextState = step % 128;
        int stepParity = step % 2;
        HeartRateViewDelegateMobile.onHeartRateButtonTap(this.delegate, view);
        // Feeds state back for the next click: 102 + 21 = 123. The next click then gives 123 + 101
        // = 224, so nextState becomes 224 % 128 = 96.
        int nextStep = nextState + 21;
        state = nextStep % 128;
        int nextStepParity = nextStep % 2;
    }
}
