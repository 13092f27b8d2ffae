/*
 * Turns a click into one static call: each click passes the CardClickHandler fixed at
 * construction, plus the clicked view, to CardClickHandler.handleCancelAll.
 */
package com.calmevan.profile.screen.overview.bodyactivity;

import android.view.View;

import shared.CardClickHandler;

public final class BodyActivityCardDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final CardClickHandler f$0;

    public BodyActivityCardDelegateMobile$$ExternalSyntheticLambda0(CardClickHandler cardClickHandler) {
        this.f$0 = cardClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler goes in as an argument, not as the receiver, so the stored field is the only
        // state used.
        CardClickHandler.handleCancelAll(this.f$0, view);
    }
}
