/*
 * Click listener that keeps a MovementStatsActions reference and forwards each click, together
 * with the clicked view, to MovementStatsActions.onStatsClick. Before and after that call it sets
 * the private static flowState from flowSeed, and neither value changes what is forwarded.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats;

import android.view.View;

import shared.MovementStatsActions;

public final class MovementTrackerStatsEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters; the branch that would throw is never taken.
    private static int flowState;
    private static int flowSeed = 1;
    public final MovementStatsActions actions;

    public MovementTrackerStatsEpoxyModel$$ExternalSyntheticLambda0(MovementStatsActions actions) {
        try {
            this.actions = actions;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        int seed;
        try {
            seed = flowSeed;
        } catch (Exception e) {
            throw e;
        }
        // With flowSeed at 1, next is 12, so flowState becomes 12; parity is computed but never
        // read.
        int next = seed + 11;
        int state = next % 128;
        try {
            flowState = state;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        MovementStatsActions.onStatsClick(actions, view);
        // flowSeed is never assigned, so after is always 114, which is even, and the check below
        // returns before reaching the null dereference.
        int after = flowSeed + 113;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
