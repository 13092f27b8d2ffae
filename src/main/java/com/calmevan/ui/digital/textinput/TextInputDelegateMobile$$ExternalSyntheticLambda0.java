/*
 * Adapts a TextInputDelegateMobile to View.OnClickListener by passing each click, with its view,
 * to the static TextInputDelegateMobile.onPrimaryClick along with the delegate given to the
 * constructor.
 */
package com.calmevan.ui.digital.textinput;

import android.view.View;

import app.TextInputDelegateMobile;

public final class TextInputDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters that steer the branches in onClick.
    private static int flowCounter = 1;
    private static int flowState;
    public final TextInputDelegateMobile f$0;

    public TextInputDelegateMobile$$ExternalSyntheticLambda0(TextInputDelegateMobile listener) {
        this.f$0 = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // flowCounter starts odd, so step is even (1 + 73 = 74) and next is odd (74 + 75 = 149,
        // stored as 21); % 128 keeps that parity, so the test below never holds.
        int step = flowCounter + 73;
        flowState = step % 128;
        int parity = step % 2;
        TextInputDelegateMobile.onPrimaryClick(this.f$0, view);
        int next = flowState + 75;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
