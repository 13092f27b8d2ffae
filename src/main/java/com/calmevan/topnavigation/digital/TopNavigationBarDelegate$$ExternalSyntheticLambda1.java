/*
 * Click listener that packs its Function1 callback and the clicked view into an Object array and
 * passes it to ProjectionKt.dispatchClick, together with two constant ints and the current time
 * truncated to int.
 */
package com.calmevan.topnavigation.digital;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.ProjectionKt;

public final class TopNavigationBarDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters for the opaque checks around the click call
    private static int lastSequence = 1;
    private static int sequence;
    public final Function1 callback;

    public TopNavigationBarDelegate$$ExternalSyntheticLambda1(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // lastSequence is never assigned here and stays 1, so i2 is 60, sequence becomes 60 and c
        // is 'L', so the method returns right after the dispatch.
        int i2 = lastSequence + 59;
        sequence = i2 % 128;
        char c = i2 % 2 != 0 ? '!' : 'L';
        ProjectionKt.dispatchClick(new Object[]{this.callback, view}, 643720112, -643720111, (int) System.currentTimeMillis());
        if (c == 'L') {
            return;
        }
        int i3 = 31 / 0;
    }
}
