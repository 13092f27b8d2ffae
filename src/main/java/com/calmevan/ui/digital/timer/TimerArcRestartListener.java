/*
 * Click listener that passes its stored TimerControls and the clicked view to the static
 * TimerControls.onRestartClicked.
 */
package com.calmevan.ui.digital.timer;

import android.view.View;

import o.TimerControls;

public final class TimerArcRestartListener implements View.OnClickListener {
    private static int lastSeed;

    private static int seed = 1;

    public final TimerControls controls;


    @Override
    public final void onClick(View view) {
        int a = 2 % 2;
        // On the first click, seed 1 gives e = 82 and lastSeed 82, then e2 = 135 and seed 7. The
        // next click gives e = 88 and seed 13.
        int e = seed + 81;
        lastSeed = e % 128;
        int p = e % 2;
        TimerControls.onRestartClicked(controls, view);
        int e2 = lastSeed + 53;
        seed = e2 % 128;
        int p2 = e2 % 2;
    }

    public TimerArcRestartListener(TimerControls controls2) {
        this.controls = controls2;
    }
}
