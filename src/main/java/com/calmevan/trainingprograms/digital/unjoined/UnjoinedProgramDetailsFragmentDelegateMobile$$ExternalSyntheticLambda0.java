/*
 * Forwards a click to the unjoined-program mobile delegate's handleRetryClick, passing the
 * captured delegate and the clicked view. The parity of a static counter picks which of two call
 * sites runs.
 */
package com.calmevan.trainingprograms.digital.unjoined;

import android.view.View;

import ui.UnjoinedProgramDetailsFragmentDelegateMobile;

public final class UnjoinedProgramDetailsFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final UnjoinedProgramDetailsFragmentDelegateMobile delegate;

    public UnjoinedProgramDetailsFragmentDelegateMobile$$ExternalSyntheticLambda0(UnjoinedProgramDetailsFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // guard starts at 0 and is only ever set to an odd value plus 41, so it stays even and i2
        // = (guard + 7) % 128 is always odd. Each click therefore takes the lower call; for
        // example, 0 gives 7, then guard becomes 48.
        int i2 = (guard + 7) % 128;
        sequence = i2;
        if (i2 % 2 == 0) {
            UnjoinedProgramDetailsFragmentDelegateMobile.handleRetryClick(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        UnjoinedProgramDetailsFragmentDelegateMobile.handleRetryClick(this.delegate, view);
        int i3 = (sequence + 41) % 128;
        guard = i3;
        int i4 = i3 % 2;
    }
}
