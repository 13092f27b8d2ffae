/*
 * Adapts a TextInputDelegateMobile to View.OnClickListener: each click is passed with its view to
 * the static TextInputDelegateMobile.onSecondaryClick, together with the delegate given to the
 * constructor.
 */
package com.calmevan.ui.digital.textinput;

import android.view.View;

import app.TextInputDelegateMobile;

public final class TextInputDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate counters that steer the branches in onClick.
    private static int flowState;
    private static int flowCounter = 1;
    public final TextInputDelegateMobile f$0;

    public TextInputDelegateMobile$$ExternalSyntheticLambda1(TextInputDelegateMobile listener) {
        this.f$0 = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // While flowCounter is odd, step is even (1 + 7 = 8), so the first branch runs; next is
        // then odd (8 + 87 = 95), flowCounter stays odd, and the final test never holds.
        int step = flowCounter + 7;
        flowState = step % 128;
        if (step % 2 == 0) {
            TextInputDelegateMobile.onSecondaryClick(this.f$0, view);
        } else {
            TextInputDelegateMobile.onSecondaryClick(this.f$0, view);
            int i = 86 / 0;
        }
        int next = flowState + 87;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int i = 5 / 0;
        }
    }
}
