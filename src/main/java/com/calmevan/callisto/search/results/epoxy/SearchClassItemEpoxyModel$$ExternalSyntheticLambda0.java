/*
 * Turns a View click into a call to the static SearchClassItemEpoxyModel.handleClick, passing the
 * model instance stored at construction together with the view that was clicked.
 */
package com.calmevan.callisto.search.results.epoxy;

import android.view.View;

import core.SearchClassItemEpoxyModel;

public final /* synthetic */ class SearchClassItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ SearchClassItemEpoxyModel f$0;

    public /* synthetic */ SearchClassItemEpoxyModel$$ExternalSyntheticLambda0(SearchClassItemEpoxyModel handler) {
        this.f$0 = handler;
    }

    @Override
    public final void onClick(View view) {
        SearchClassItemEpoxyModel.handleClick(this.f$0, view);
    }
}
