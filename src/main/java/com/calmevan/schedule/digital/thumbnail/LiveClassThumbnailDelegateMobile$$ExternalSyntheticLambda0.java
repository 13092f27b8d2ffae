/*
 * Wraps a Kotlin Function0 as a click listener: each click hands the callback and the view to
 * ThumbnailActions.onThumbnailClick. The two static counters are shared by all instances.
 */
package com.calmevan.schedule.digital.thumbnail;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.ThumbnailActions;

public final class LiveClassThumbnailDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed = 0;
    private static int state = 1;
    public final Function0 callback;

    public LiveClassThumbnailDelegateMobile$$ExternalSyntheticLambda0(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 89;
        state = i2 % 128;
        int i3 = i2 % 2;
        ThumbnailActions.onThumbnailClick(this.callback, view);
        int i4 = state + 123;
        seed = i4 % 128;
        // i4 has the same parity as seed because 89 + 123 is even, and seed starts at 0, so it
        // stays even and this branch is never taken. On the first click, state becomes 89, i4 is
        // 212 and seed becomes 84.
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
