/*
 * Passes each click to AuthorizationButtonHandler.handleButtonClick, handing it the stored
 * handler, the KineticButton and the view.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.ui.digital.button.KineticButton;

import common.AuthorizationButtonHandler;

public final class CircuitsMovementRoundsCompleteAllEpoxyModelClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final KineticButton button;
    public final AuthorizationButtonHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterB keeps its starting value of 1 here, so i2 is 58 and counterA becomes 58. 58 is
        // even, so the first arm runs, and both arms make the same handler call.
        int i2 = counterB + 57;
        counterA = i2 % 128;
        if (!(i2 % 2 != 0)) {
            AuthorizationButtonHandler.handleButtonClick(this.handler, this.button, view);
        } else {
            AuthorizationButtonHandler.handleButtonClick(this.handler, this.button, view);
            int i3 = 55 / 0;
        }
    }

    /**
     * The constructor takes the handler first and the button second, which is the reverse of the
     * field order. The handler call also puts the handler first.
     */
    public CircuitsMovementRoundsCompleteAllEpoxyModelClickListener(AuthorizationButtonHandler authorizationButtonHandler, KineticButton kineticButton) {
        this.handler = authorizationButtonHandler;
        this.button = kineticButton;
    }
}
