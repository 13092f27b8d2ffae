/*
 * Adapts a ThumbnailClickHandler to View.OnClickListener by forwarding each click and its view to
 * ThumbnailClickHandler.handleClick.
 */
package com.calmevan.classes.list.digital.classes.preload;

import android.view.View;

import common.ThumbnailClickHandler;

public final /* synthetic */ class PreloadedClassThumbnailEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final /* synthetic */ ThumbnailClickHandler handler;

    public PreloadedClassThumbnailEpoxyModel$$ExternalSyntheticLambda0(ThumbnailClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // Starting from the initial seed of 1, the first click sets state to 84 (1 + 83). The
        // counters are static, so every listener of this class shares them.
        int i = seed + 83;
        state = i % 128;
        int i2 = i % 2;
        ThumbnailClickHandler.handleClick(this.handler, view);
        int i3 = seed + 3;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? (byte) 3 : 17) != 3) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }
}
