/*
 * Forwards each click to ButtonAction.onButtonClick with the held gateKeepers action and the
 * clicked view.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import shared.ButtonAction;

public final class ButtonEpoxyModelOnClickListener implements View.OnClickListener {
    // Guard state for the branch check below; the second branch is never taken.
    private static int shadowState = 1;
    private static int state;
    /**
     * Set once by the constructor and passed unchanged on every click.
     */
    public final ButtonAction gateKeepers;

    public ButtonEpoxyModelOnClickListener(ButtonAction gateKeepers) {
        this.gateKeepers = gateKeepers;
    }

    @Override
    public final void onClick(View view) {
        // state is never written in this class, so it stays 0 and step is always 91, which is odd
        // and selects the first branch.
        int step = state + 91;
        shadowState = step % 128;
        if (step % 2 != 0) {
            ButtonAction.onButtonClick(this.gateKeepers, view);
        } else {
            ButtonAction.onButtonClick(this.gateKeepers, view);
            int crash = 30 / 0;
        }
    }
}
