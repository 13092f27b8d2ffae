/*
 * Turns a view click into a static call on MemberProfilesEpoxyController that receives the
 * resolver and the CompletedParticipant captured at construction together with the clicked view.
 */
package com.calmevan.workoutoftheday.core.memberprofiles;

import android.view.View;

import com.calmevan.workoutoftheday.core.dto.CompletedParticipant;

import o.MinimalClassNameIdResolver;
import o.MemberProfilesEpoxyController;

public final class MemberProfilesDelegate$epoxyController$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int stateSeed = 1;
    private static int stateMix;
    public final MinimalClassNameIdResolver resolver;
    /**
     * Fixed per listener, so each row's listener forwards its own participant no matter which view
     * reports the click.
     */
    public final CompletedParticipant participant;

    public MemberProfilesDelegate$epoxyController$1$$ExternalSyntheticLambda0(MinimalClassNameIdResolver minimalClassNameIdResolver, CompletedParticipant completedParticipant) {
        this.resolver = minimalClassNameIdResolver;
        this.participant = completedParticipant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter bookkeeping around the call; the computed values are never read.
        int step = stateSeed + 69;
        // With stateSeed 1, step is 70, giving stateMix 70 and parity 0.
        stateMix = step % 128;
        int parity = step % 2;
        MemberProfilesEpoxyController.$r8$lambda$qSEBkbLKbrBs_wi0mSLjgni7_lg(this.resolver, this.participant, view);
        // This class never assigns stateSeed, so each click starts from the same seed; with 1,
        // nextStep is 126 and stateMix ends at 126.
        int nextStep = stateSeed + 125;
        stateMix = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
