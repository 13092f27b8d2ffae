/*
 * Adapts a ClickHandler to View.OnClickListener: the constructor stores the handler, and each
 * click passes it with the clicked view to the static ClickHandler.handleClick.
 */
package com.calmevan.onboarding.digital.combinedcompleteaccount;

import android.view.View;

import shared.ClickHandler;

public final class CombinedCompleteAccountFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int counter = 1;
    private static int state = 0;
    public final ClickHandler clickHandler;

    public CombinedCompleteAccountFragmentDelegate$$ExternalSyntheticLambda1(ClickHandler objectRef) {
        this.clickHandler = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 119;
        state = i % 128;
        int i2 = i % 2;
        // The stored handler is passed in as an argument because handleClick is static and is not
        // called on the handler instance.
        ClickHandler.handleClick(this.clickHandler, view);
        int i3 = counter + 21;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
