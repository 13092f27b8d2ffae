/*
 * Turns a View click into a call to the static SuggestedSearchEpoxyModel.handleClick, passing the
 * model instance stored at construction together with the view that was clicked.
 */
package com.calmevan.callisto.search.results.epoxy;

import android.view.View;

import core.SuggestedSearchEpoxyModel;

public final /* synthetic */ class SuggestedSearchEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ SuggestedSearchEpoxyModel f$0;

    public /* synthetic */ SuggestedSearchEpoxyModel$$ExternalSyntheticLambda0(SuggestedSearchEpoxyModel handler) {
        this.f$0 = handler;
    }

    @Override
    public final void onClick(View view) {
        SuggestedSearchEpoxyModel.handleClick(this.f$0, view);
    }
}
