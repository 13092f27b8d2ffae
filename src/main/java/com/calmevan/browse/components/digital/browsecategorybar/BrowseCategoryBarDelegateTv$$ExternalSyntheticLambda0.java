/*
 * Click listener that captures a BrowseCategoryBarDelegate and an int when it is built, and on
 * each click hands both, with the clicked view, to a static dispatch method.
 */
package com.calmevan.browse.components.digital.browsecategorybar;

import android.view.View;

import o.BrowseCategoryBarDelegate;

public final class BrowseCategoryBarDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final BrowseCategoryBarDelegate f$0;
    public final int f$1;

    public BrowseCategoryBarDelegateTv$$ExternalSyntheticLambda0(BrowseCategoryBarDelegate browseCategoryBarDelegate, int i) {
        this.f$0 = browseCategoryBarDelegate;
        this.f$1 = i;
    }

    public final void onClick(View view) {
        // The int goes in twice, boxed inside the argument array and as the last plain argument;
        // the two constants are negatives of each other and are passed unchanged.
        BrowseCategoryBarDelegate.dispatchClick(new Object[]{this.f$0, Integer.valueOf(this.f$1), view}, -905682745, 905682745, this.f$1);
    }
}
