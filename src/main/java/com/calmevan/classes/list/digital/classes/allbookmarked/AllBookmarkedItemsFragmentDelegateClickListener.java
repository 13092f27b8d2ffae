/*
 * Sends each click to BookmarkItemsHandler.dispatch as a two-element array of the stored handler
 * and the clicked view, along with two fixed integers and a value from the clock.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked;

import android.view.View;

import shared.BookmarkItemsHandler;

public final class AllBookmarkedItemsFragmentDelegateClickListener implements View.OnClickListener {
    public final BookmarkItemsHandler bookmarkItemsHandler;

    /**
     * The int cast keeps only the low 32 bits of System.currentTimeMillis, so the last argument
     * differs from click to click and may be negative.
     */
    @Override
    public final void onClick(View view) {
        // The handler and view are passed to the handler's keyed dispatcher
        BookmarkItemsHandler.dispatch(new Object[]{this.bookmarkItemsHandler, view}, 880936336, -880936335, (int) System.currentTimeMillis());
    }

    public AllBookmarkedItemsFragmentDelegateClickListener(BookmarkItemsHandler bookmarkItemsHandler) {
        this.bookmarkItemsHandler = bookmarkItemsHandler;
    }
}
