/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick13.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda13 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int seed = 1;
    private static int counter;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda13(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        counter = (seed + 73) % 128;
        MoreDelegate.onItemClick13(this.target, view);
        // This class never writes seed, so it stays at 1. As a result i2 is always 58, which is
        // even, and the 21 / 0 branch is never entered.
        int i2 = seed + 57;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
    }
}
