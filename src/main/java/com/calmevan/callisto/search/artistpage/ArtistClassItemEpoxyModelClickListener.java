/*
 * Runs the stored Function1 for one ArtistClassItem through
 * ArtistClassItemClickHandler.handleClick when its view is clicked, and advances two static
 * counters that all instances share.
 */
package com.calmevan.callisto.search.artistpage;

import android.view.View;

import kotlin.jvm.functions.Function1;

import shared.ArtistClassItem;
import shared.ArtistClassItemClickHandler;

public final class ArtistClassItemEpoxyModelClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int sequence = 1;
    public final Function1 action;
    public final ArtistClassItem argument;

    public ArtistClassItemEpoxyModelClickListener(Function1 action, ArtistClassItem item) {
        this.action = action;
        this.argument = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Rolling counters; an even value deliberately throws after the call.
        int i = counter + 35;
        sequence = i % 128;
        // Starting from counter 0, i is 35, which is odd, so branch is '_'. Counter is always an
        // odd sequence plus 65, which keeps it even, so i stays odd and branch is '_' on every
        // click.
        char branch = i % 2 == 0 ? '^' : '_';
        Function1 function1 = this.action;
        ArtistClassItemClickHandler.handleClick(function1, this.argument, v);
        if (branch != '_') {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = sequence + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
