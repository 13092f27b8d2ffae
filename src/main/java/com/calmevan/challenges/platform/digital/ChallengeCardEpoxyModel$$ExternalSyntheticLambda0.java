/*
 * Turns an ImageCompositor into a View click listener. Each click forwards the held compositor and
 * the clicked view to the static ImageCompositor.onCardClick.
 */
package com.calmevan.challenges.platform.digital;

import android.view.View;

import common.ImageCompositor;

public final class ChallengeCardEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Fixed at construction and reused for every click.
     */
    public final ImageCompositor handler;

    public ChallengeCardEpoxyModel$$ExternalSyntheticLambda0(ImageCompositor imageCompositor) {
        this.handler = imageCompositor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageCompositor.onCardClick(this.handler, view);
    }
}
