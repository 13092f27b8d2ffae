/*
 * Click listener that holds a PortalItemClickModel and a String, then passes both to
 * PortalItemClickModel.handleClick with the clicked view on each click; the static counters are
 * shared by all instances.
 */
package com.calmevan.portal.digital;

import android.view.View;

import app.PortalItemClickModel;

public final class PortalItemModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int writeCounter = 0;
    private static int readCounter = 1;
    public final PortalItemClickModel itemModel;
    /**
     * Stored as given, null included, and passed unchanged on every click.
     */
    public final String clickValue;

    public PortalItemModel$$ExternalSyntheticLambda0(PortalItemClickModel itemModel, String clickValue) {
        this.itemModel = itemModel;
        this.clickValue = clickValue;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = readCounter + 11;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        // The item model, value and view keep this order in the handler call.
        PortalItemClickModel.handleClick(this.itemModel, this.clickValue, view);
        // readCounter is never reassigned here, so it stays 1 and i4 is 42 on every click.
        int i4 = readCounter + 41;
        writeCounter = i4 % 128;
        // Never taken: readCounter stays 1
        if (i4 % 2 != 0) {
            int i5 = 29 / 0;
        }
    }
}
