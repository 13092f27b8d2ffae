/*
 * Turns a click into one static call: each click passes the CardClickHandler fixed at
 * construction, plus the clicked view, to CardClickHandler.handleClick.
 */
package com.calmevan.profile.screen.overview.bodyactivity;

import android.view.View;

import shared.CardClickHandler;

public final class BodyActivityCardDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final CardClickHandler f$0;

    public BodyActivityCardDelegateMobile$$ExternalSyntheticLambda1(CardClickHandler cardClickHandler) {
        this.f$0 = cardClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The final field keeps the handler the same across every click on this listener.
        CardClickHandler.handleClick(this.f$0, view);
    }
}
