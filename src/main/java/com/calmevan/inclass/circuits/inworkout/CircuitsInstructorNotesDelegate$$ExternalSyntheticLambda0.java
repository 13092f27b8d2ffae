/*
 * Click listener that passes the captured Function0 callback and the clicked view to
 * InstructorNotesClickHandler.onDoneClick; static counters are advanced on every click.
 */
package com.calmevan.inclass.circuits.inworkout;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.InstructorNotesClickHandler;

public final class CircuitsInstructorNotesDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final Function0 callback;

    public CircuitsInstructorNotesDelegate$$ExternalSyntheticLambda0(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unused = 2 % 2;
        // state starts at 0 and stays even, since an odd next reduced mod 128 plus 113 is even, so
        // next is odd every time and the else call runs; first click: next 97, seed 97, state 82.
        int next = state + 97;
        seed = next % 128;
        if (next % 2 == 0) {
            InstructorNotesClickHandler.onDoneClick(this.callback, view);
            int trap = 40 / 0;
        } else {
            InstructorNotesClickHandler.onDoneClick(this.callback, view);
        }
        int after = seed + 113;
        state = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
