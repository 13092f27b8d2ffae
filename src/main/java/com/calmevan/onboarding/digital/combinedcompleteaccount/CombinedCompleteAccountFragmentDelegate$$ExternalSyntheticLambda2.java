/*
 * Adapts a ClickHandler to View.OnClickListener the same way, except that each click passes the
 * stored handler and the clicked view to the static ClickHandler.handleClickAll.
 */
package com.calmevan.onboarding.digital.combinedcompleteaccount;

import android.view.View;

import shared.ClickHandler;

public final class CombinedCompleteAccountFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int counter = 1;
    private static int state = 0;
    public final ClickHandler clickHandler;

    public CombinedCompleteAccountFragmentDelegate$$ExternalSyntheticLambda2(ClickHandler objectRef) {
        this.clickHandler = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 103;
        state = i % 128;
        int i2 = i % 2;
        // The handler field is final, so every click goes to the one handler given at
        // construction.
        ClickHandler.handleClickAll(this.clickHandler, view);
        int i3 = state + 7;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
