/*
 * Click listener that passes its stored Function1 callback and the clicked view to
 * ProjectionKt.handlePreloadClick on each click, and updates static counters shared by all
 * instances.
 */
package com.calmevan.topnavigation.digital;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.ProjectionKt;

public final class TopNavigationBarDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque checks around the click call
    private static int sequence = 1;
    private static int lastSequence;
    public final Function1 callback;

    public TopNavigationBarDelegate$$ExternalSyntheticLambda0(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // lastSequence is never assigned here and stays 0, so i2 is 93, sequence becomes 93, and
        // the odd i3 skips the null dereference after the call.
        int i2 = lastSequence + 93;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ProjectionKt.handlePreloadClick(this.callback, view);
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
