/*
 * Forwards each click to HomescreenPromoAction.onPromoClick with the held nuxEnabled action and
 * the clicked view, setting a static counter before and after.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import shared.HomescreenPromoAction;

public final class HomescreenPromoEpoxyModelOnClickListener implements View.OnClickListener {
    // Guard state for the branch check below; the first branch is never taken.
    private static int shadowState;
    private static int state = 1;
    public final HomescreenPromoAction nuxEnabled;

    public HomescreenPromoEpoxyModelOnClickListener(HomescreenPromoAction nuxEnabled) {
        this.nuxEnabled = nuxEnabled;
    }

    @Override
    public final void onClick(View view) {
        int step = state + 101;
        shadowState = step % 128;
        // state is never written and stays 1, so step is always 102, which is even and takes the
        // else branch.
        if (step % 2 != 0) {
            HomescreenPromoAction.onPromoClick(this.nuxEnabled, view);
            int length = ((Object[]) null).length;
        } else {
            HomescreenPromoAction.onPromoClick(this.nuxEnabled, view);
        }
        // This reads state rather than the first step, so shadowState is always left at 30.
        int secondStep = state + 29;
        shadowState = secondStep % 128;
    }
}
