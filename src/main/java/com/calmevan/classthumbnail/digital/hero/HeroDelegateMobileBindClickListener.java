/*
 * Passes each click, together with the HeroPreview given at construction, to the static
 * HeroPreviewHandler.handleClick.
 */
package com.calmevan.classthumbnail.digital.hero;

import android.view.View;

import shared.HeroPreview;
import shared.HeroPreviewHandler;

public final class HeroDelegateMobileBindClickListener implements View.OnClickListener {
    public final HeroPreview heroPreview;

    @Override
    public final void onClick(View view) {
        // The object passed is a HeroPreview rather than a HeroPreviewHandler, so this path
        // differs from the dispatch-based hero listener.
        HeroPreview heroPreview = this.heroPreview;
        HeroPreviewHandler.handleClick(heroPreview, view);
    }

    public HeroDelegateMobileBindClickListener(HeroPreview heroPreview) {
        this.heroPreview = heroPreview;
    }
}
