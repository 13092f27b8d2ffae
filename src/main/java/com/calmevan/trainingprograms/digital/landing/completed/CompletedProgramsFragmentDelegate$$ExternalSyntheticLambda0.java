/*
 * Forwards a click to the completed-programs delegate through its static dispatch method. It
 * passes the delegate and the view in an Object array, with two fixed integers and the current
 * time cast to int.
 */
package com.calmevan.trainingprograms.digital.landing.completed;

import android.view.View;

import ui.CompletedProgramsFragmentDelegate;

public final class CompletedProgramsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final CompletedProgramsFragmentDelegate delegate;

    public CompletedProgramsFragmentDelegate$$ExternalSyntheticLambda0(CompletedProgramsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // sequence is never assigned in this class and stays 1, so i1 is always (1 + 57) % 128 =
        // 58. That is even, so the first branch is skipped and the dispatch below runs; guard then
        // becomes (1 + 85) % 128 = 86.
        int i1 = (sequence + 57) % 128;
        guard = i1;
        if (i1 % 2 != 0) {
            CompletedProgramsFragmentDelegate.dispatch(new Object[]{this.delegate, view}, 212647292, -212647292, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // Forwards the click through the delegate's indirect dispatcher.
        CompletedProgramsFragmentDelegate.dispatch(new Object[]{this.delegate, view}, 212647292, -212647292, (int) System.currentTimeMillis());
        int i2 = sequence + 85;
        guard = i2 % 128;
        int i3 = i2 % 2;
    }
}
