/*
 * Click listener that sends each click on a preload banner to
 * PreloadBannerItemModel.onBannerClick, along with the banner item it was built with and the
 * clicked view; the static counters are shared by all instances.
 */
package com.calmevan.portal.digital;

import android.view.View;

import app.PreloadBannerItemModel;

public final class PreloadBannerItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int writeCounter = 1;
    private static int readCounter = 0;
    public final PreloadBannerItemModel bannerItem;

    public PreloadBannerItemEpoxyModel$$ExternalSyntheticLambda0(PreloadBannerItemModel bannerItem) {
        this.bannerItem = bannerItem;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = readCounter + 113;
        writeCounter = i2 % 128;
        // Never taken: readCounter always stays even
        if (i2 % 2 == 0) {
            PreloadBannerItemModel.onBannerClick(this.bannerItem, view);
            Object[] objArr = null;
            objArr.hashCode();
        } else {
            // The path taken on each click: onBannerClick runs once with the captured item and
            // view.
            PreloadBannerItemModel.onBannerClick(this.bannerItem, view);
        }
        int i3 = writeCounter + 5;
        // writeCounter is odd here, because an even readCounter plus 113 is odd, so adding 5 keeps
        // readCounter even; starting from 0, the first click leaves writeCounter 113 and
        // readCounter 118.
        readCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
