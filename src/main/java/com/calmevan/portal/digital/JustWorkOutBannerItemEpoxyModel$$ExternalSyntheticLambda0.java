/*
 * Click listener that passes each click on a just-work-out banner to
 * JustWorkOutBannerItemModel.handleClick, along with the item it was built with and the clicked
 * view; the two static counters are shared by all instances.
 */
package com.calmevan.portal.digital;

import android.view.View;

import app.JustWorkOutBannerItemModel;

public final class JustWorkOutBannerItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int writeCounter = 1;
    private static int readCounter;
    /**
     * Fixed at construction; every click passes this same item.
     */
    public final JustWorkOutBannerItemModel bannerItem;

    public JustWorkOutBannerItemEpoxyModel$$ExternalSyntheticLambda0(JustWorkOutBannerItemModel bannerItem) {
        this.bannerItem = bannerItem;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = readCounter + 1;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        // This is the only call with an effect outside the counters, and it happens once per
        // click.
        JustWorkOutBannerItemModel.handleClick(this.bannerItem, view);
        int i4 = writeCounter + 125;
        readCounter = i4 % 128;
        // Never taken: readCounter always stays even
        if (i4 % 2 != 0) {
            int i5 = 32 / 0;
        }
    }
}
