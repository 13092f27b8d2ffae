/*
 * Forwards a click to the static CategoryBarDelegate.cancel, along with the CategoryBarDelegate
 * and the position captured at construction, so each listener instance is tied to one position.
 */
package com.calmevan.browse.components.digital.browsecategorybar;

import android.view.View;

import common.CategoryBarDelegate;

public final class BrowseCategoryBarDelegateTvClickListener implements View.OnClickListener {
    private static int lastCounter;
    private static int counter = 1;
    public final CategoryBarDelegate names;
    /**
     * The position is fixed per listener and is passed unchanged on every click.
     */
    public final int position;

    public BrowseCategoryBarDelegateTvClickListener(CategoryBarDelegate names, int position) {
        this.names = names;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int i = counter + 87;
        lastCounter = i % 128;
        int parity = i % 2;
        CategoryBarDelegate.cancel(this.names, this.position, v);
        int i2 = lastCounter + 5;
        counter = i2 % 128;
        int nextParity = i2 % 2;
    }
}
