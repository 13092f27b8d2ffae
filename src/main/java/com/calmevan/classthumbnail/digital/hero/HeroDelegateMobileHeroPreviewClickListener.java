package com.calmevan.classthumbnail.digital.hero;

import android.view.View;

import shared.HeroPreviewHandler;

/**
 * Sends each click to HeroPreviewHandler.dispatch as a two-element array of the stored handler and
 * the clicked view, followed by two fixed integers and a clock value.
 */
public final class HeroDelegateMobileHeroPreviewClickListener implements View.OnClickListener {
    public final HeroPreviewHandler heroPreviewHandler;

    /**
     * The int cast keeps only the low 32 bits of the millisecond clock, so the last argument
     * varies per click and can be negative.
     */
    @Override
    public final void onClick(View view) {
        // The handler and view are passed to the handler's keyed dispatcher
        HeroPreviewHandler.dispatch(new Object[]{this.heroPreviewHandler, view}, -624797745, 624797745, (int) System.currentTimeMillis());
    }

    public HeroDelegateMobileHeroPreviewClickListener(HeroPreviewHandler heroPreviewHandler) {
        this.heroPreviewHandler = heroPreviewHandler;
    }
}
