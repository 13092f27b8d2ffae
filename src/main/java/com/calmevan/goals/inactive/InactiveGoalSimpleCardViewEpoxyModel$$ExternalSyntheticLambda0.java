/*
 * Turns a view click into a call to CardClickHandler.handleCardClick, passing the handler captured
 * at construction. The two static counters are shared by every instance. This class never writes
 * primaryCounter, so it stays 1: each click computes step 58 (even) and nextStep 46 (even), calls
 * the handler exactly once and returns normally.
 */
package com.calmevan.goals.inactive;

import android.view.View;

import handlers.CardClickHandler;

public final class InactiveGoalSimpleCardViewEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final CardClickHandler cardClickHandler;

    public InactiveGoalSimpleCardViewEpoxyModel$$ExternalSyntheticLambda0(CardClickHandler cardClickHandler) {
        this.cardClickHandler = cardClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click; odd steps throw after the call.
        int zero = 2 % 2;
        int step = primaryCounter + 57;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            CardClickHandler.handleCardClick(this.cardClickHandler, view);
            ((Object) null).hashCode();
            throw null;
        }
        CardClickHandler.handleCardClick(this.cardClickHandler, view);
        int nextStep = primaryCounter + 45;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
}
