/*
 * Forwards a click to the TV renderer's onStartClick, passing the captured TV delegate and the
 * clicked view.
 */
package com.calmevan.trainingprograms.digital.unjoined;

import android.view.View;

import ui.UnjoinedProgramDetailsFragmentDelegateTv;
import ui.UnjoinedProgramDetailsTvRenderer;

public final class UnjoinedProgramDetailsFragmentDelegateTv$render$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard = 1;
    private static int sequence;
    public final UnjoinedProgramDetailsFragmentDelegateTv delegate;

    public UnjoinedProgramDetailsFragmentDelegateTv$render$1$$ExternalSyntheticLambda0(UnjoinedProgramDetailsFragmentDelegateTv delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Here guard starts at 1 and sequence at 0, and sequence is never assigned, so guard
        // becomes 95 before the call and (0 + 103) % 128 = 103 after it. Since 103 is odd, the
        // final check does not fire.
        int i2 = (sequence + 95) % 128;
        guard = i2;
        int i3 = i2 % 2;
        UnjoinedProgramDetailsTvRenderer.onStartClick(this.delegate, view);
        int i4 = (sequence + 103) % 128;
        guard = i4;
        if (i4 % 2 == 0) {
            int i5 = 19 / 0;
        }
    }
}
