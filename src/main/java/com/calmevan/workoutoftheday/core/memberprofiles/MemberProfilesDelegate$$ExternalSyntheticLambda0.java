/*
 * Turns a view click into a static call to MinimalClassNameIdResolver.onViewClicked, passing the
 * resolver captured at construction together with the clicked view.
 */
package com.calmevan.workoutoftheday.core.memberprofiles;

import android.view.View;

import o.MinimalClassNameIdResolver;

public final class MemberProfilesDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Static, so every instance of this listener shares and advances the same pair of counters.
     */
    private static int stateSeed = 1;
    private static int stateMix;
    public final MinimalClassNameIdResolver resolver;

    public MemberProfilesDelegate$$ExternalSyntheticLambda0(MinimalClassNameIdResolver minimalClassNameIdResolver) {
        this.resolver = minimalClassNameIdResolver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter bookkeeping around the call; the computed values are never read.
        int step = stateSeed + 121;
        // Starting from stateSeed 1, step is 122, so stateMix becomes 122 and parity 0; afterwards
        // nextStep is 209 and stateSeed becomes 81.
        stateMix = step % 128;
        int parity = step % 2;
        MinimalClassNameIdResolver.onViewClicked(this.resolver, view);
        int nextStep = stateMix + 87;
        stateSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
