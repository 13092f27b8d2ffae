/*
 * Adapts an ItemClickHandler to View.OnClickListener by passing each click and its view to the
 * static ItemClickHandler.handleClick. Two static counters, shared by every instance of the class,
 * are stepped modulo 128 before and after that call.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked;

import android.view.View;

import common.ItemClickHandler;

public final /* synthetic */ class AllBookmarkedItemsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final /* synthetic */ ItemClickHandler handler;

    public AllBookmarkedItemsFragmentDelegate$$ExternalSyntheticLambda0(ItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int i = seed + 49;
        state = i % 128;
        int i2 = i % 2;
        ItemClickHandler.handleClick(this.handler, view);
        try {
            int i3 = state + 23;
            seed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
