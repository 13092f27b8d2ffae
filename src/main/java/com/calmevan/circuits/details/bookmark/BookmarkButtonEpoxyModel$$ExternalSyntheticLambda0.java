package com.calmevan.circuits.details.bookmark;

import android.view.View;

import app.BookmarkButtonEpoxyModel;

public final class BookmarkButtonEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final BookmarkButtonEpoxyModel model;

    public BookmarkButtonEpoxyModel$$ExternalSyntheticLambda0(BookmarkButtonEpoxyModel model) {
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowState is never written in this class, so the two updates always set flowCounter to
        // 87 and then 43. Neither result affects the handler call.
        int i2 = flowState + 87;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        BookmarkButtonEpoxyModel.handleBookmarkClick(this.model, view);
        int i4 = flowState + 43;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
