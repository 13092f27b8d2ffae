package com.calmevan.challenges.platform.digital;

import android.view.View;

import shared.ChallengeTabs;
import o.TabConfigurator;

/**
 * A {@link View.OnClickListener} that forwards tab clicks for {@link ChallengeTabs}
 * to {@link TabConfigurator}.
 */
public final class ChallengesFragmentDelegateTabClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow; the branch that throws is never taken.
    private static int branchSeed = 1;
    private static int branchCounter;
    public final ChallengeTabs tabs;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed is never assigned, so it stays 1: step is always 38 and nextStep always 28.
        int step = branchSeed + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        TabConfigurator.handleTabClick(tabs, view);
        int nextStep = branchSeed + 27;
        branchCounter = nextStep % 128;
        // Even nextStep (28) keeps this false. The tab click is already handled before any throw.
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    public ChallengesFragmentDelegateTabClickListener(ChallengeTabs tabs) {
        this.tabs = tabs;
    }
}
