/*
 * Passes each click to NextUpActions.handleClick with the stored actions, then runs a second
 * counter parity check after that call.
 */
package com.calmevan.recommendations;

import android.view.View;

import o.NextUpActions;

public final class NextUpClickListener implements View.OnClickListener {
    // Call counters; the parity of each sum selects a branch.
    private static int counter;
    private static int lastValue = 1;

    public final NextUpActions actions;

    public NextUpClickListener(NextUpActions nextUpActions) {
        this.actions = nextUpActions;
    }

    @Override
    public final void onClick(View view) {
        // counter starts at 0 and is not written here, so i is 19 and lastValue is 19 before the
        // click is forwarded.
        int i = counter + 19;
        lastValue = i % 128;
        int i2 = i % 2;
        NextUpActions.handleClick(this.actions, view);
        // i3 is 43, which is odd, so the block below is skipped and lastValue ends at 43.
        int i3 = counter + 43;
        lastValue = i3 % 128;
        if (!(i3 % 2 != 0)) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
