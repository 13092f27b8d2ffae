package com.calmevan.classes.list.digital.classes;

import android.view.View;

import app.ThumbnailClickHandler;

public final class ClassThumbnailEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click
    private static int sideChannel;
    private static int sequence = 1;
    public final ThumbnailClickHandler handler;

    public ClassThumbnailEpoxyModel$$ExternalSyntheticLambda0(ThumbnailClickHandler thumbnailClickHandler) {
        this.handler = thumbnailClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // sequence starts at 1 and is never reassigned, so i is (1+41)%128 = 42 on every click; 42
        // is even, so z stays false and the call at the end runs.
        int i = (sequence + 41) % 128;
        sideChannel = i;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        ThumbnailClickHandler thumbnailClickHandler = this.handler;
        if (z) {
            ThumbnailClickHandler.onThumbnailClick(thumbnailClickHandler, view);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        ThumbnailClickHandler.onThumbnailClick(thumbnailClickHandler, view);
    }
}
