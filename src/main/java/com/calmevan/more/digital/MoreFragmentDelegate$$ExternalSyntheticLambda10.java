/*
 * Holds a MoreDelegate and an HttpsURLConnectionExtension1. Each click packs both, with the view,
 * into an Object array and hands it to MoreDelegate.dispatch, together with two fixed integers and
 * the current time cast to an int.
 */
package com.calmevan.more.digital;

import android.view.View;

import o.HttpsURLConnectionExtension1;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda10 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreDelegate target;
    public final HttpsURLConnectionExtension1 extension;

    public MoreFragmentDelegate$$ExternalSyntheticLambda10(MoreDelegate delegate, HttpsURLConnectionExtension1 httpsurlconnectionextension1) {
        this.target = delegate;
        this.extension = httpsurlconnectionextension1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 21;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The array order is target, extension, view. The (int) cast keeps only the low 32 bits of
        // the millisecond clock.
        MoreDelegate.dispatch(new Object[]{this.target, this.extension, view}, -1185406087, 1185406091, (int) System.currentTimeMillis());
        seed = (counter + 39) % 128;
    }
}
