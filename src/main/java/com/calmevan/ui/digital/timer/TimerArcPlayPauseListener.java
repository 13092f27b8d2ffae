/*
 * Click listener that passes its stored TimerControls and the clicked view to the static
 * TimerControls.onPlayPauseClicked.
 */
package com.calmevan.ui.digital.timer;

import android.view.View;

import o.TimerControls;

public final class TimerArcPlayPauseListener implements View.OnClickListener {
    private static int lastSeed;

    private static int seed = 1;

    public final TimerControls controls;


    @Override
    public final void onClick(View view) {
        int a = 2 % 2;
        // lastSeed is only read here and starts at 0, so e = 111, seed becomes 111 and p = 1, and
        // the method returns after the call.
        int e = lastSeed + 111;
        seed = e % 128;
        int p = e % 2;
        TimerControls.onPlayPauseClicked(controls, view);
        if (p == 0) {
            throw null;
        }
    }

    public TimerArcPlayPauseListener(TimerControls controls2) {
        this.controls = controls2;
    }
}
