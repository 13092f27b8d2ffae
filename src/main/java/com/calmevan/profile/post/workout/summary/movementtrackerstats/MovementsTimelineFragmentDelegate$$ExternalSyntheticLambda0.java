/*
 * Click listener that stores a MovementsTimelineActions reference and passes each click and its
 * view to MovementsTimelineActions.onTimelineClick, stepping two private static counters around
 * the call.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats;

import android.view.View;

import shared.MovementsTimelineActions;

public final class MovementsTimelineFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters; they do not affect the click handling.
    private static int flowState = 1;
    private static int flowSeed;
    public final MovementsTimelineActions actions;

    public MovementsTimelineFragmentDelegate$$ExternalSyntheticLambda0(MovementsTimelineActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        int next = flowSeed + 19;
        flowState = next % 128;
        int parity = next % 2;
        MovementsTimelineActions.onTimelineClick(actions, view);
        // On the first click, flowSeed 0 gives flowState 19, so after is 138 and flowSeed becomes
        // 10.
        int after = flowState + 119;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }
}
