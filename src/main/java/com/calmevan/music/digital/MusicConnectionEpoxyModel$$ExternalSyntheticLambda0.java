/*
 * A click listener that passes each clicked view, together with the handler given to its
 * constructor, to MusicConnectionClickHandler.onCardClick.
 */
package com.calmevan.music.digital;

import android.view.View;

import common.MusicConnectionClickHandler;

public final /* synthetic */ class MusicConnectionEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 0;
    private static int state = 1;
    /**
     * The handler supplied at construction; because it is final, each listener instance forwards
     * all of its clicks to the same handler object.
     */
    public final /* synthetic */ MusicConnectionClickHandler handler;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed;
        int i3 = i2 + 7;
        state = i3 % 128;
        // Both branches make the same onCardClick call, so the card handler runs exactly once per
        // click whatever the parity of the sum.
        if (i3 % 2 != 0) {
            MusicConnectionClickHandler.onCardClick(this.handler, view);
        } else {
            MusicConnectionClickHandler.onCardClick(this.handler, view);
        }
        int i5 = i2 + 23;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public /* synthetic */ MusicConnectionEpoxyModel$$ExternalSyntheticLambda0(MusicConnectionClickHandler handler) {
        this.handler = handler;
    }
}
