package com.calmevan.schedule.core.details.views;

import android.view.View;

import o.AshmemMemoryChunk;
import o.ChallengeInjectorsModule_ContribueChallengeTierListchallenges_platform_digital_release;

/**
 * Click listener that passes the clicked view and the captured presenter to a static handler
 */
public final class BottomButtonContainerDelegateScheduleClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and written only modulo 128, so both counters stay within 0..127.
     */
    private static int enterCount;
    private static int exitCount;
    public final AshmemMemoryChunk presenter;

    @Override
    public final void onClick(View v) {
        // Static counter bookkeeping; the results are unused
        int i = 2 % 2;
        // First click from the initial values: i1 = 121 and exitCount = 121, then i3 = 192 and
        // enterCount = 64.
        int i1 = enterCount + 121;
        exitCount = i1 % 128;
        int i2 = i1 % 2;
        ChallengeInjectorsModule_ContribueChallengeTierListchallenges_platform_digital_release.scheduleClickHandler(this.presenter, v);
        int i3 = exitCount + 71;
        enterCount = i3 % 128;
        int i4 = i3 % 2;
    }

    public BottomButtonContainerDelegateScheduleClickListener(AshmemMemoryChunk ashmemMemoryChunk) {
        this.presenter = ashmemMemoryChunk;
    }

    static {
        enterCount = 0;
        exitCount = 1;
    }
}
