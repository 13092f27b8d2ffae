/*
 * Adapts a TextInputDelegateTv to View.OnClickListener, forwarding each click and its view to the
 * static TextInputDelegateTv.handleClick with the delegate held in f$0.
 */
package com.calmevan.ui.digital.textinput;

import android.view.View;

import app.TextInputDelegateTv;

public final class TextInputDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters that steer the branches in onClick.
    private static int flowCounter = 1;
    private static int flowState;
    public final TextInputDelegateTv f$0;

    public TextInputDelegateTv$$ExternalSyntheticLambda0(TextInputDelegateTv listener) {
        this.f$0 = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // flowCounter is never assigned in this class, so step is always 1 + 43 = 44; 44 is even,
        // so the first branch is the one taken.
        int step = flowCounter + 43;
        flowState = step % 128;
        if (step % 2 == 0) {
            TextInputDelegateTv.handleClick(this.f$0, view);
        } else {
            TextInputDelegateTv.handleClick(this.f$0, view);
            int length = ((Object[]) null).length;
        }
    }
}
