/*
 * Forwards a click to the unjoined-program mobile delegate's handleNavigationClick, passing the
 * captured delegate and the clicked view.
 */
package com.calmevan.trainingprograms.digital.unjoined;

import android.view.View;

import ui.UnjoinedProgramDetailsFragmentDelegateMobile;

public final class UnjoinedProgramDetailsFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final UnjoinedProgramDetailsFragmentDelegateMobile delegate;

    public UnjoinedProgramDetailsFragmentDelegateMobile$$ExternalSyntheticLambda1(UnjoinedProgramDetailsFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = (guard + 121) % 128;
        sequence = i2;
        int i3 = i2 % 2;
        UnjoinedProgramDetailsFragmentDelegateMobile.handleNavigationClick(this.delegate, view);
        // guard is never assigned in this class and stays 0, so sequence is set to 121 before the
        // call and to 67 after it. Since 67 is odd, the final check does not fire.
        int i4 = (guard + 67) % 128;
        sequence = i4;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
