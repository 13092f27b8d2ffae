/*
 * Click listener that passes its PersonalizedFilterItemModel and the clicked view to
 * PersonalizedFilterItemModel.onItemClick.
 */
package com.calmevan.featured.digital.personalizedfilters;

import android.view.View;

import shared.PersonalizedFilterItemModel;

public final class PersonalizedFilterItemViewEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchState;
    /**
     * Stays odd because odd + 3 is even and even + 121 is odd, so each click writes back an odd
     * seed.
     */
    private static int branchSeed = 1;

    public final PersonalizedFilterItemModel model;

    public PersonalizedFilterItemViewEpoxyModel$$ExternalSyntheticLambda0(PersonalizedFilterItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = branchSeed + 3;
        branchState = step % 128;
        // With seed 1, step is 4, and since step is always even, the else branch is always taken.
        if (step % 2 != 0) {
            PersonalizedFilterItemModel.onItemClick(this.model, view);
            throw null;
        } else {
            PersonalizedFilterItemModel.onItemClick(this.model, view);
        }
        // Example: 4 + 121 = 125 becomes the next seed, which gives step 128 and branchState 0 on
        // the next click.
        int nextStep = branchState + 121;
        branchSeed = nextStep % 128;
        int parity = nextStep % 2;
    }
}
