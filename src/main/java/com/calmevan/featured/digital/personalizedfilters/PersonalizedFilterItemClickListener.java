/*
 * Hands each click, with its view, to PersonalizedFilterItemHandler.handleClick for the handler
 * passed to the constructor.
 */
package com.calmevan.featured.digital.personalizedfilters;

import android.view.View;

import shared.PersonalizedFilterItemHandler;

public final class PersonalizedFilterItemClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final PersonalizedFilterItemHandler handler;

    public PersonalizedFilterItemClickListener(PersonalizedFilterItemHandler personalizedFilterItemHandler) {
        this.handler = personalizedFilterItemHandler;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = flowState + 63;
        flowRemainder = i2 % 128;
        // Only flowRemainder is ever written, so flowState stays 1 and i2 is always 64; 64 is
        // even, i becomes 1, and the branch below that calls and returns is the one taken.
        if (i2 % 2 != 0) {
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            PersonalizedFilterItemHandler.handleClick(this.handler, view);
            return;
        }
        PersonalizedFilterItemHandler.handleClick(this.handler, view);
        int i3 = 62 / 0;
    }
}
