/*
 * Forwards a click to ChallengeCarouselEpoxyController.handleSecondClick with the
 * ChallengeCarouselController supplied at construction and the clicked view. The static counters
 * chain through each other: each click derives state from seed, then the next seed from that
 * state, so their values depend on how many clicks came before.
 */
package com.calmevan.challenges.platform.digital.activeupcoming;

import android.view.View;

import o.ChallengeCarouselController;
import o.ChallengeCarouselEpoxyController;

public final class ActiveUpcomingChallengesSecondClickListener implements View.OnClickListener {
    // Obfuscation counters; the failing branch below is never reached.
    private static int state;
    private static int seed = 1;
    public final ChallengeCarouselController controller;

    public ActiveUpcomingChallengesSecondClickListener(ChallengeCarouselController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        int first = seed + 91;
        state = first % 128;
        int firstParity = first % 2;
        ChallengeCarouselEpoxyController.handleSecondClick(this.controller, v);
        // Starting from seed 1, state becomes 92 here and seed becomes 119.
        int second = state + 27;
        seed = second % 128;
        if (second % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
