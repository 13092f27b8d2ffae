/*
 * Forwards each click to BrowseClassesCtaAction.onBrowseClassesClick with the held enabled action
 * and the clicked view, then advances a static counter shared by all instances.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import shared.BrowseClassesCtaAction;

public final class HomescreenBrowseClassesCtaEpoxyModelOnClickListener implements View.OnClickListener {
    // Guard state for the branch checks below; the failing branches are never taken.
    private static int shadowState = 1;
    private static int state;
    public final BrowseClassesCtaAction enabled;

    public HomescreenBrowseClassesCtaEpoxyModelOnClickListener(BrowseClassesCtaAction enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        int step = state + 79;
        shadowState = step % 128;
        // state starts at 0 and stays even, so step is always odd here, for example 0 + 79 = 79.
        if (step % 2 != 0) {
            BrowseClassesCtaAction.onBrowseClassesClick(this.enabled, view);
        } else {
            BrowseClassesCtaAction.onBrowseClassesClick(this.enabled, view);
            int length = ((Object[]) null).length;
        }
        int secondStep = shadowState + 3;
        state = secondStep % 128;
        // shadowState is odd, so secondStep is even and state stays even: 79 + 3 = 82, and the
        // next click gives 36.
        if (secondStep % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
