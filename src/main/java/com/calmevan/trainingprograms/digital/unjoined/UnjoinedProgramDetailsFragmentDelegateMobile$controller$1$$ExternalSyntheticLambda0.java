/*
 * Forwards a click to a static lambda method on UnjoinedProgramDetailsController with the captured
 * mobile delegate and the clicked view. The parity of a static counter selects the call site.
 */
package com.calmevan.trainingprograms.digital.unjoined;

import android.view.View;

import o.UnjoinedProgramDetailsController;
import ui.UnjoinedProgramDetailsFragmentDelegateMobile;

public final class UnjoinedProgramDetailsFragmentDelegateMobile$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final UnjoinedProgramDetailsFragmentDelegateMobile delegate;

    public UnjoinedProgramDetailsFragmentDelegateMobile$controller$1$$ExternalSyntheticLambda0(UnjoinedProgramDetailsFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // sequence is never assigned in this class and stays 1, so guard is always (1 + 55) % 128
        // = 56. That is even, so the lower call runs; afterwards guard becomes (1 + 75) % 128 =
        // 76, also even, so the final check does not fire.
        int i2 = (sequence + 55) % 128;
        guard = i2;
        if (i2 % 2 != 0) {
            UnjoinedProgramDetailsController.$r8$lambda$yJADIbKzm4Wp0WamqQ7jnPyJ1AA(this.delegate, view);
            throw null;
        }
        UnjoinedProgramDetailsController.$r8$lambda$yJADIbKzm4Wp0WamqQ7jnPyJ1AA(this.delegate, view);
        int i3 = (sequence + 75) % 128;
        guard = i3;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
