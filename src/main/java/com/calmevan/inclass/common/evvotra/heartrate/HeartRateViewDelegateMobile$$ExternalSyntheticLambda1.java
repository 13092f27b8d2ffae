/*
 * Click listener that holds one HeartRateViewDelegateMobile and forwards each click, with its
 * view, to the static onHrmIconTap method. A static counter's parity selects the branch.
 */
package com.calmevan.inclass.common.evvotra.heartrate;

import android.view.View;

import app.HeartRateViewDelegateMobile;

public final class HeartRateViewDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final HeartRateViewDelegateMobile delegate;

    // Counters stepped on every click
    private static int nextState = 0;
    private static int state = 1;

    public HeartRateViewDelegateMobile$$ExternalSyntheticLambda1(HeartRateViewDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // With state fixed at its initial 1, step is 40. That is even, so the else branch makes
        // the call.
        int step = state + 39;
        nextState = step % 128;
        if (step % 2 != 0) {
            HeartRateViewDelegateMobile.onHrmIconTap(this.delegate, view);
            int quotient = 96 / 0;
        } else {
            HeartRateViewDelegateMobile.onHrmIconTap(this.delegate, view);
        }
        // Again reads the unchanged state: 1 + 45 = 46, and nextState becomes 46.
        int nextStep = state + 45;
        nextState = nextStep % 128;
        int nextStepParity = nextStep % 2;
    }
}
