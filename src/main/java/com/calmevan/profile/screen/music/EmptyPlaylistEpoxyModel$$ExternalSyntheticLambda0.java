/*
 * Click listener that keeps one EmptyPlaylistEpoxyModel and, on each click, hands that model and
 * the clicked view to the static EmptyPlaylistEpoxyModel.onButtonClick.
 */
package com.calmevan.profile.screen.music;

import android.view.View;

import common.EmptyPlaylistEpoxyModel;

public final class EmptyPlaylistEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the guarded branches never run.
    private static int branchState = 1;
    private static int branchSeed;
    public final EmptyPlaylistEpoxyModel model;

    public EmptyPlaylistEpoxyModel$$ExternalSyntheticLambda0(EmptyPlaylistEpoxyModel model) {
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed is private and never assigned in this class, so it stays 0: step is 89,
        // branchState becomes 89 and parity is 1.
        int step = branchSeed + 89;
        branchState = step % 128;
        int parity = step % 2;
        EmptyPlaylistEpoxyModel.onButtonClick(this.model, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
