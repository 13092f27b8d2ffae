/*
 * Handles a view click by passing the clicked view, together with the FlushResult supplied at
 * construction, to the static FlushResult.cancel. The static counters are read and rewritten
 * around that call, each stored modulo 128.
 */
package com.calmevan.browse.classes.digital;

import android.view.View;

import o.FlushResult;

public final class BrowseWorkoutsFragmentDelegateClickListener implements View.OnClickListener {
    private static int lastCounter = 1;
    private static int counter;
    public final FlushResult flushResult;

    /**
     * The FlushResult is kept as given, and null is not rejected here.
     */
    public BrowseWorkoutsFragmentDelegateClickListener(FlushResult flushResult) {
        try {
            this.flushResult = flushResult;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View v) {
        int i = lastCounter + 121;
        counter = i % 128;
        int parity = i % 2;
        try {
            // The listener passes its own stored instance, so a given listener always acts on the
            // same FlushResult.
            FlushResult.cancel(this.flushResult, v);
        } catch (Exception e) {
            throw e;
        }
        int i2 = lastCounter + 63;
        counter = i2 % 128;
        // Never taken: lastCounter is not written after initialisation, so i2 is even.
        if (i2 % 2 != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
