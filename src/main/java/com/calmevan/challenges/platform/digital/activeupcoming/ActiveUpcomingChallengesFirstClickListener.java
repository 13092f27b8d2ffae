/*
 * Routes a click on a view to ChallengeCarouselEpoxyController.handleFirstClick, passing the
 * ChallengeCarouselController given at construction along with the clicked view; the static
 * counters updated before and after the call do not change what is forwarded.
 */
package com.calmevan.challenges.platform.digital.activeupcoming;

import android.view.View;

import o.ChallengeCarouselController;
import o.ChallengeCarouselEpoxyController;

public final class ActiveUpcomingChallengesFirstClickListener implements View.OnClickListener {
    // Obfuscation counters; they have no effect on the click.
    private static int seed = 1;
    private static int state;
    /**
     * Set once in the constructor and handed unchanged to every forwarded click.
     */
    public final ChallengeCarouselController controller;

    public ActiveUpcomingChallengesFirstClickListener(ChallengeCarouselController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        int first = seed + 79;
        state = first % 128;
        int firstParity = first % 2;
        ChallengeCarouselEpoxyController.handleFirstClick(this.controller, v);
        int second = seed + 33;
        state = second % 128;
        int secondParity = second % 2;
    }
}
