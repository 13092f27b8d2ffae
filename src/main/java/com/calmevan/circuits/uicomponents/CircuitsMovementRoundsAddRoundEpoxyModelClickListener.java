/*
 * Routes a click to BookmarkedClassesClickHandler.handleAddRoundClick with the Button and handler
 * captured at construction, after stepping a static counter.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.ui.digital.button.Button;

import common.BookmarkedClassesClickHandler;

public final class CircuitsMovementRoundsAddRoundEpoxyModelClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Goes to the handler call as its first argument, ahead of the handler itself.
     */
    public final Button button;
    public final BookmarkedClassesClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterB is never written in this class, so it stays 1: i2 is 78 on each click, counterA
        // becomes 78, and the parity test is false, so control reaches the single call below.
        int i2 = counterB + 77;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            BookmarkedClassesClickHandler.handleAddRoundClick(this.button, this.handler, view);
            throw null;
        }
        BookmarkedClassesClickHandler.handleAddRoundClick(this.button, this.handler, view);
    }

    public CircuitsMovementRoundsAddRoundEpoxyModelClickListener(Button button, BookmarkedClassesClickHandler bookmarkedClassesClickHandler) {
        this.button = button;
        this.handler = bookmarkedClassesClickHandler;
    }
}
