/*
 * Click listener that forwards its stored Function1 callback and the clicked view to
 * ProjectionKt.handleStacksClick on each click, after updating a static counter shared across
 * instances.
 */
package com.calmevan.topnavigation.digital;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.ProjectionKt;

public final class TopNavigationBarDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters for the opaque checks around the click call
    private static int lastSequence;
    private static int sequence = 1;
    public final Function1 callback;

    public TopNavigationBarDelegate$$ExternalSyntheticLambda2(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // sequence is never assigned here and stays 1, so i2 is 36, lastSequence becomes 36 and z
        // is true, which skips the null dereference.
        int i2 = sequence + 35;
        lastSequence = i2 % 128;
        boolean z = i2 % 2 == 0;
        ProjectionKt.handleStacksClick(this.callback, view);
        if (!z) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
