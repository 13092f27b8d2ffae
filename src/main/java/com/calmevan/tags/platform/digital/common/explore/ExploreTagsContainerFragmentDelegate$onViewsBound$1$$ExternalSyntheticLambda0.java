/*
 * Click listener that holds one ExploreTagsContainerDelegate and, on each click, passes it with
 * the clicked view to ExploreTagsContainerDelegate$ViewsBoundListener.refreshTagsView; the static
 * counters updated around that call pass nothing into it.
 */
package com.calmevan.tags.platform.digital.common.explore;

import android.view.View;

import app.ExploreTagsContainerDelegate;
import app.ExploreTagsContainerDelegate$ViewsBoundListener;

public final class ExploreTagsContainerFragmentDelegate$onViewsBound$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int shadowCounter;
    private static int counter = 1;
    public final ExploreTagsContainerDelegate wrapper;

    public ExploreTagsContainerFragmentDelegate$onViewsBound$1$$ExternalSyntheticLambda0(ExploreTagsContainerDelegate wrapper) {
        this.wrapper = wrapper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; with these start values the trap branch is never taken.
        int zero = 2 % 2;
        // counter is only read in this class, so it stays 1: next is 28 on every click,
        // shadowCounter becomes 28 and parity is 0.
        int next = counter + 27;
        shadowCounter = next % 128;
        int parity = next % 2;
        ExploreTagsContainerDelegate$ViewsBoundListener.refreshTagsView(this.wrapper, view);
        if (parity != 0) {
            int trap = 48 / 0;
        }
    }
}
