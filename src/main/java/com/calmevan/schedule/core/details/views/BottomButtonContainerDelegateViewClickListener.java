package com.calmevan.schedule.core.details.views;

import android.view.View;

import o.AshmemMemoryChunk;
import o.ChallengeInjectorsModule_ContribueChallengeTierListchallenges_platform_digital_release;

/**
 * Click listener that passes the clicked view and the captured presenter to a static handler
 */
public final class BottomButtonContainerDelegateViewClickListener implements View.OnClickListener {
    private static int enterCount;
    private static int exitCount;
    public final AshmemMemoryChunk presenter;

    @Override
    public final void onClick(View v) {
        // Static counter bookkeeping; an even value ends in an exception after the handler call
        int i = 2 % 2;
        int i1 = enterCount + 77;
        exitCount = i1 % 128;
        // enterCount starts even and stays even: even + 77 is odd, odd + 41 is even, and % 128
        // keeps parity. So i1 is always odd and only the else branch runs.
        if (i1 % 2 == 0) {
            ChallengeInjectorsModule_ContribueChallengeTierListchallenges_platform_digital_release.viewClassClickHandler(this.presenter, v);
            int i2 = 76 / 0;
        } else {
            ChallengeInjectorsModule_ContribueChallengeTierListchallenges_platform_digital_release.viewClassClickHandler(this.presenter, v);
        }
        int i2 = exitCount + 41;
        enterCount = i2 % 128;
        int i3 = i2 % 2;
    }

    public BottomButtonContainerDelegateViewClickListener(AshmemMemoryChunk ashmemMemoryChunk) {
        this.presenter = ashmemMemoryChunk;
    }

    static {
        enterCount = 0;
        exitCount = 1;
    }
}
