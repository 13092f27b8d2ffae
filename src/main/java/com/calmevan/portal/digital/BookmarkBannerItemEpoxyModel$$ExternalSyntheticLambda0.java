/*
 * Click listener that passes each click on a bookmark banner to
 * BookmarkBannerItemModel.handleBannerClick, along with the banner item it was built with and the
 * view that was clicked.
 */
package com.calmevan.portal.digital;

import android.view.View;

import app.BookmarkBannerItemModel;

public final class BookmarkBannerItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int writeCounter = 1;
    private static int readCounter;
    /**
     * Set once in the constructor, so every click on this listener acts on the same item.
     */
    public final BookmarkBannerItemModel bannerItem;

    public BookmarkBannerItemEpoxyModel$$ExternalSyntheticLambda0(BookmarkBannerItemModel bannerItem) {
        this.bannerItem = bannerItem;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = readCounter + 11;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        // Runs once per click and passes the view exactly as it was received.
        BookmarkBannerItemModel.handleBannerClick(this.bannerItem, view);
        // Never taken: readCounter stays 0
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
