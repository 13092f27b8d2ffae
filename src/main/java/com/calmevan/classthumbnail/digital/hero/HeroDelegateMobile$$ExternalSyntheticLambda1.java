/*
 * Adapts a HeroMobileClickHandler to View.OnClickListener by forwarding each click and its view to
 * HeroMobileClickHandler.handleClick. The sibling listener with suffix 0 instead takes a
 * HeroClickHandler and calls handleHeroClick.
 */
package com.calmevan.classthumbnail.digital.hero;

import android.view.View;

import common.HeroMobileClickHandler;

public final /* synthetic */ class HeroDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final /* synthetic */ HeroMobileClickHandler handler;

    public HeroDelegateMobile$$ExternalSyntheticLambda1(HeroMobileClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // From the initial state of 0, seed becomes 111.
        int i = state + 111;
        seed = i % 128;
        int i2 = i % 2;
        HeroMobileClickHandler.handleClick(this.handler, view);
        int i3 = seed + 103;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
