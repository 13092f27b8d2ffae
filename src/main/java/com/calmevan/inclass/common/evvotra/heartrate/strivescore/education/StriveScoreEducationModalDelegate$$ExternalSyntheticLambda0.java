/*
 * Forwards each click, with its view and the captured confirm listener, to
 * ConfirmClickListener.onConfirmClicked, between two writes to a static checkpoint counter.
 */
package com.calmevan.inclass.common.evvotra.heartrate.strivescore.education;

import android.view.View;

import app.ConfirmClickListener;

public final class StriveScoreEducationModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int checkpoint;
    private static int sequence = 1;
    public final ConfirmClickListener listener;

    public StriveScoreEducationModalDelegate$$ExternalSyntheticLambda0(ConfirmClickListener confirmClickListener) {
        this.listener = confirmClickListener;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the call; it does not affect the click.
        int zero = 2 % 2;
        int step = sequence + 19;
        checkpoint = step % 128;
        int parity = step % 2;
        ConfirmClickListener.onConfirmClicked(this.listener, view);
        // This line reads sequence, not checkpoint, and nothing here writes sequence. So on every
        // click checkpoint is 20 during the call and 100 after it.
        int next = sequence + 99;
        checkpoint = next % 128;
        int nextParity = next % 2;
    }
}
