/*
 * Click listener that forwards each tap to ClickDispatcher.handleClick with the ClickTarget
 * captured at construction. It also updates a pair of static counters that every instance of this
 * class shares.
 */
package com.calmevan.schedule.core.details.views;

import android.view.View;

import shared.ClickDispatcher;
import shared.ClickTarget;

public final class BottomButtonContainerDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that select the branch taken in onClick
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Target stored by the constructor and passed unchanged to every dispatch.
     */
    public final ClickTarget f$0;

    public BottomButtonContainerDelegate$$ExternalSyntheticLambda0(ClickTarget clickTarget) {
        this.f$0 = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches make the same handleClick call, and the sum only picks which branch runs.
        // For example, secondaryCounter 0 gives i = 5, which is odd, so the first branch runs and
        // primaryCounter becomes 5.
        int i = secondaryCounter + 5;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            ClickDispatcher.handleClick(this.f$0, view);
        } else {
            ClickDispatcher.handleClick(this.f$0, view);
            ((Object) null).hashCode();
        }
    }
}
