/*
 * Forwards each click on a View to the static BookmarkOptions.onBookmarkClick. It passes the
 * options captured when the listener was built, then the clicked view.
 */
package com.calmevan.circuits.details.bookmark;

import android.view.View;

import app.BookmarkOptions;

public final class BookmarkButtonEpoxyModelClickListener0 implements View.OnClickListener {

    /**
     * Final, so the listener keeps the same options for its lifetime.
     */
    public final BookmarkOptions options;

    public BookmarkButtonEpoxyModelClickListener0(BookmarkOptions options) {
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        BookmarkOptions.onBookmarkClick(options, view);
    }
}
