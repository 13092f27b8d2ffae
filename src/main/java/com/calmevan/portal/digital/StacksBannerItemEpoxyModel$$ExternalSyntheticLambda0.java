/*
 * Click listener that sends each click on a stacks banner to
 * StacksBannerItemModel.onBannerClicked, along with the banner item it was built with and the
 * clicked view.
 */
package com.calmevan.portal.digital;

import android.view.View;

import app.StacksBannerItemModel;

public final class StacksBannerItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int writeCounter = 0;
    private static int readCounter = 1;
    /**
     * Assigned once in the constructor and reused for every click.
     */
    public final StacksBannerItemModel bannerItem;

    public StacksBannerItemEpoxyModel$$ExternalSyntheticLambda0(StacksBannerItemModel bannerItem) {
        this.bannerItem = bannerItem;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = readCounter + 109;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        StacksBannerItemModel.onBannerClicked(this.bannerItem, view);
        int i4 = writeCounter + 75;
        // Starting from readCounter 1, the first click gives writeCounter 110 and then readCounter
        // 185 % 128 = 57.
        readCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
