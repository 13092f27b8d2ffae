/*
 * Adapts a HeroClickHandler to View.OnClickListener by forwarding each click and its view to
 * HeroMobileClickHandler.handleHeroClick.
 */
package com.calmevan.classthumbnail.digital.hero;

import android.view.View;

import common.HeroClickHandler;
import common.HeroMobileClickHandler;

public final /* synthetic */ class HeroDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final /* synthetic */ HeroClickHandler handler;

    public HeroDelegateMobile$$ExternalSyntheticLambda0(HeroClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int i = state + 105;
        seed = i % 128;
        // The parity of state + 105 picks the branch, and both branches forward the click the same
        // way. From the initial state of 0, i is 105, which is odd, so the ternary yields the
        // quote character and the first branch runs.
        if ((i % 2 == 0 ? 16 : '\"') == '\"') {
            HeroMobileClickHandler.handleHeroClick(this.handler, view);
            int i2 = seed + 121;
            state = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        HeroMobileClickHandler.handleHeroClick(this.handler, view);
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }
}
