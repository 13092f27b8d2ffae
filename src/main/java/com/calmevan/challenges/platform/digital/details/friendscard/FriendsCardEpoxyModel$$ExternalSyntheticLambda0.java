/*
 * Click listener that passes the held model and clicked view to
 * FriendsCardEpoxyModel.onDestroyView, choosing between two identical calls by the parity of a
 * static sum.
 */
package com.calmevan.challenges.platform.digital.details.friendscard;

import android.view.View;

import challenges.FriendsCardEpoxyModel;

// Forwards the click to the model's handler, wrapped in opaque counter bookkeeping.
public final class FriendsCardEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {

    private static int counter;

    /**
     * Never assigned in this class, so it stays 1.
     */
    private static int seed = 1;

    public final FriendsCardEpoxyModel model;

    public FriendsCardEpoxyModel$$ExternalSyntheticLambda0(FriendsCardEpoxyModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // next is always 78, even, so only the call in the else branch runs.
        int next = seed + 77;
        counter = next % 128;
        if (next % 2 != 0) {
            FriendsCardEpoxyModel.onDestroyView(model, view);
            int failure = 22 / 0;
        } else {
            FriendsCardEpoxyModel.onDestroyView(model, view);
        }
        // after is always 28, even, so counter ends at 28 and the throw below is not reached.
        int after = seed + 27;
        counter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
