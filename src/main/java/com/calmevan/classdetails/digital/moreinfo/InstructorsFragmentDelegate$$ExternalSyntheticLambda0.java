/*
 * Click listener that forwards a view click to InstructorClickHandler.onInstructorClick with the
 * handler captured at construction, stepping a static counter on the way.
 */
package com.calmevan.classdetails.digital.moreinfo;

import android.view.View;

import app.InstructorClickHandler;

public final class InstructorsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click
    private static int sideChannel = 1;
    private static int sequence;
    public final InstructorClickHandler handler;

    public InstructorsFragmentDelegate$$ExternalSyntheticLambda0(InstructorClickHandler instructorClickHandler) {
        this.handler = instructorClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // sequence is never assigned here, so it stays 0 and i is 23 on every click; 23 is odd, so
        // z is false and the call at the end runs.
        int i = (sequence + 23) % 128;
        sideChannel = i;
        boolean z = i % 2 == 0;
        InstructorClickHandler instructorClickHandler = this.handler;
        if (z) {
            InstructorClickHandler.onInstructorClick(instructorClickHandler, view);
            int i1 = 2 / 0;
            return;
        }
        InstructorClickHandler.onInstructorClick(instructorClickHandler, view);
    }
}
