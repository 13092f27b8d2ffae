/*
 * Click listener that keeps an ItemClickDelegate and a Function1 from construction and, on every
 * click, passes both together with the clicked view to the static ItemClickDispatcher.onItemClick.
 */
package com.calmevan.browse.components.digital.browsecategorybar.item;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.ItemClickDelegate;
import o.ItemClickDispatcher;

public final class BrowseCategoryItemDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final ItemClickDelegate f$0;
    public final Function1 f$1;

    public BrowseCategoryItemDelegate$$ExternalSyntheticLambda0(ItemClickDelegate itemClickDelegate, Function1 function1) {
        this.f$0 = itemClickDelegate;
        this.f$1 = function1;
    }

    public final void onClick(View view) {
        ItemClickDispatcher.onItemClick(this.f$0, this.f$1, view);
    }
}
