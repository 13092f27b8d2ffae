package com.calmevan.challenges.platform.digital;

import android.view.View;

import shared.ChallengeCardListener;

/**
 * A {@link View.OnClickListener} that forwards clicks to a {@link ChallengeCardListener}.
 */
public final class ChallengeCardEpoxyModelClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow; the branch that throws is never taken.
    private static int branchCounter;
    private static int branchSeed = 1;
    public final ChallengeCardListener listener;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchCounter is never assigned, so step is always 95 and odd, and the branch below
        // never runs.
        int step = branchCounter + 95;
        branchSeed = step % 128;
        // Both paths call handleCardClick exactly once. The even path would throw only after the
        // listener ran.
        if (step % 2 == 0) {
            ChallengeCardListener.handleCardClick(listener, view);
            throw null;
        }
        ChallengeCardListener.handleCardClick(listener, view);
        int nextStep = branchCounter + 107;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public ChallengeCardEpoxyModelClickListener(ChallengeCardListener listener) {
        this.listener = listener;
    }
}
