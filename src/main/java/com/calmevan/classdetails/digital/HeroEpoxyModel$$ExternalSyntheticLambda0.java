/*
 * Click listener that sends each click and its view to the static HeroActions.onHeroClick, with
 * the HeroActions object captured at construction.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.HeroActions;

public final class HeroEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int nextCounter;
    private static int counter = 1;
    public final HeroActions heroActions;

    public HeroEpoxyModel$$ExternalSyntheticLambda0(HeroActions heroActions) {
        this.heroActions = heroActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the division branch depends on its parity.
        int i = 2 % 2;
        int i1 = counter + 107;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        HeroActions.onHeroClick(this.heroActions, view);
        // Reads the value just stored, so on the first click 1 + 107 = 108 goes to nextCounter,
        // then 108 + 121 = 229 and counter becomes 101.
        int i3 = nextCounter + 121;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 31 / 0;
        }
    }
}
