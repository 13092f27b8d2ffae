/*
 * Click listener that hands the tapped view and the OccasionClickTarget captured at construction
 * to OccasionClicks.handleClick. Its counters are static, so all instances share them.
 */
package com.calmevan.schedule.core.invitefriends.occasions;

import android.view.View;

import shared.OccasionClickTarget;
import shared.OccasionClicks;

public final class OccasionViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that select the branch taken in onClick
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final OccasionClickTarget f$0;

    public OccasionViewDelegate$$ExternalSyntheticLambda0(OccasionClickTarget occasionClickTarget) {
        this.f$0 = occasionClickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starting from primaryCounter 1, i = 42 and secondaryCounter becomes 42. The dispatch
        // below runs on every click.
        int i = primaryCounter + 41;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        OccasionClicks.handleClick(this.f$0, view);
        // This method never changes primaryCounter, so i3 = 1 + 109 = 110, which is even, and the
        // condition below is false.
        int i3 = primaryCounter + 109;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
