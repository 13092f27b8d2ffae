/*
 * Click listener that keeps a ProteinBarCallbacks instance and, on each click, passes it with the
 * clicked view to ProteinBarBinder.onClick.
 */
package com.calmevan.membership.common.ui.proteinbar;

import android.view.View;

import app.ProteinBarBinder;
import app.ProteinBarCallbacks;

public final class ProteinBarDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int offset = 1;
    private static int slot;
    public final ProteinBarCallbacks enabled;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = offset + 21;
        slot = i1 % 128;
        int i2 = i1 % 2;
        ProteinBarBinder.onClick(this.enabled, view);
        // From offset 1, slot becomes 22, i3 is 97 and offset becomes 97. An odd offset always
        // yields an even slot and an odd i3, so the block below is skipped.
        int i3 = slot + 75;
        offset = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 20 / 0;
        }
    }

    public ProteinBarDelegate$$ExternalSyntheticLambda0(ProteinBarCallbacks enabled) {
        this.enabled = enabled;
    }
}
