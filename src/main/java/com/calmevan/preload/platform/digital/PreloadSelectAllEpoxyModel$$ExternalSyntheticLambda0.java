/*
 * Click listener that forwards each click to MessageBuilder.onSelectAllClicked, passing the
 * MessageBuilder captured at construction and the clicked view.
 */
package com.calmevan.preload.platform.digital;

import android.view.View;

import o.MessageBuilder;

public final /* synthetic */ class PreloadSelectAllEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowState;
    private static int flowCounter = 1;
    public final /* synthetic */ MessageBuilder builder;

    public /* synthetic */ PreloadSelectAllEpoxyModel$$ExternalSyntheticLambda0(MessageBuilder messageBuilder) {
        this.builder = messageBuilder;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        int step = flowCounter + 53;
        flowState = step % 128;
        int stepParity = step % 2;
        MessageBuilder.onSelectAllClicked(builder, view);
        // flowCounter is never changed, so stepParity is (1 + 53) % 2 = 0 and this throw is
        // skipped after the call.
        if (stepParity != 0) {
            throw null;
        }
    }
}
