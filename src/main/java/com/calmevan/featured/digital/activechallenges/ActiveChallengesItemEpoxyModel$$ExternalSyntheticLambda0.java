/*
 * Wraps an ActiveChallengeItem as an Android click listener that hands each click and its view to
 * ActiveChallengeItem.perform, alternating updates between two static counters.
 */
package com.calmevan.featured.digital.activechallenges;

import android.view.View;

import o.ActiveChallengeItem;

public final class ActiveChallengesItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final ActiveChallengeItem activeChallengeItem;

    public ActiveChallengesItemEpoxyModel$$ExternalSyntheticLambda0(ActiveChallengeItem activeChallengeItem) {
        this.activeChallengeItem = activeChallengeItem;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping; the even branch and an odd follow-up fault at runtime.
        int before = state + 47;
        seed = before % 128;
        // state starts at 0 and is only ever set from even values, so before is always odd and
        // this branch always runs; the first click gives before = 47.
        if (before % 2 != 0) {
            ActiveChallengeItem.perform(this.activeChallengeItem, view);
        } else {
            ActiveChallengeItem.perform(this.activeChallengeItem, view);
            int length = ((Object[]) null).length;
        }
        int after = seed + 59;
        state = after % 128;
        // seed is odd at this point, so after is always even and the method returns; on the first
        // click after is 47+59 = 106, which becomes the next state.
        if (after % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
